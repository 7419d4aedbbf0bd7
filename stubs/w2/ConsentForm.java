// Stand-in for the consent SDK's ConsentForm (not served): a dialog whose button records consent and dismisses.
package w2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

public final class ConsentForm {
    public final CharSequence title;
    public final SharedPreferences preferences;

    public ConsentForm(CharSequence title, SharedPreferences preferences) {
        this.title = title;
        this.preferences = preferences;
    }

    public final void show(Activity activity, OnConsentFormDismissedListener listener) {
        // The consent SDK's form shows a loaded web page; this builds a local dialog with fixed
        // text.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("We ask for your consent to use your data to show you ads.")
                .setPositiveButton("Consent", (d, which) -> preferences.edit().putBoolean(ConsentInfoUpdater.KEY, true).apply())
                .create();
        dialog.setOnDismissListener(d -> listener.onConsentFormDismissed(null));
        dialog.show();
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
