/*
 * Handles both failure callbacks identically, writing one warning line with the error's code and
 * message under a single log tag.
 */
package t3;

import android.util.Log;

import w2.ConsentForm;
import w2.ConsentInformation;
import w2.FormError;

// Failure listener of the consent-info update and of the form load: logs the error.
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentForm.OnConsentFormLoadFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        // The line reads code, colon, message: code 2 with message "x" logs "2: x".
        Log.w("TAG", String.format("%s: %s", error.code, error.message));
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        Log.w("TAG", String.format("%s: %s", error.code, error.message));
    }
}
