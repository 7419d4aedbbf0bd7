package t3;

import android.util.Log;

import w2.ConsentForm;
import w2.FormError;
import w2.t0_2;

// Failure listener of the consent-info update and of the form load: logs the error.
public final class ConsentFailureListener implements t0_2.OnConsentInfoUpdateFailureListener, ConsentForm.OnConsentFormLoadFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Log.w("TAG", String.format("%s: %s", error.code, error.message));
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        Log.w("TAG", String.format("%s: %s", error.code, error.message));
    }
}
