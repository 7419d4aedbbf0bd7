// Stand-in for the consent SDK's info update request (not served): decides the status from what is stored.
package i0;

import android.app.Activity;

import c4.ConsentRequestParameters;

import w2.AvailableForm;
import w2.ConsentInfoUpdater;
import w2.ConsentInformation;
import w2.MainThread;

/**
 * Ignores the activity, parameters and failure listener and always reports success, while the
 * consent SDK's update can fail.
 */
public final class ConsentInfoUpdateRequest implements Runnable {
    public final ConsentInfoUpdater updater;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;

    public ConsentInfoUpdateRequest(ConsentInfoUpdater updater, Activity activity, ConsentRequestParameters params, ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.updater = updater;
        this.successListener = successListener;
    }

    @Override
    public final void run() {
        // A form is available only while consent is still required.
        updater.formLoader.availableForm.set(updater.consentStatus() == 2 ? new AvailableForm() : null);
        MainThread.handler.post(successListener::onConsentInfoUpdateSuccess);
    }
}
