// Stand-in for the consent SDK's ConsentForm (not served): a dialog whose button records consent and dismisses.
package w2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

public final class ConsentForm {
    public final CharSequence a;
    public final SharedPreferences b;

    public ConsentForm(CharSequence a, SharedPreferences b) {
        this.a = a;
        this.b = b;
    }

    public final void show(Activity activity, OnConsentFormDismissedListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(a)
                .setMessage("We ask for your consent to use your data to show you ads.")
                .setPositiveButton("Consent", (d, which) -> b.edit().putBoolean(x0_2.KEY, true).apply())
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
