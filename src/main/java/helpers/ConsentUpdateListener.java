/*
 * Drives the consent flow. An info update loads the form when one is available, a loaded form is
 * shown only while the status is 2, and a dismissal loads the form again. The form is therefore
 * shown again only while consent is still required.
 */
package helpers;

import com.quaronex.wirelesschargingchecker.MainActivity;

import w2.ConsentForm;
import w2.ConsentInformation;
import w2.FormError;

// Success listener of the consent-info update and of the form load; also told when the form is dismissed.
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentForm.OnConsentFormLoadSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // When no form is available, nothing is loaded and the flow stops here.
        if (activity.consentInformation.isConsentFormAvailable()) {
            activity.loadConsentForm();
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // 2 is "consent required".
        if (activity.consentInformation.getConsentStatus() == 2) {
            form.show(activity, this);
        }
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // The error is not checked, so a dismissal and a failure both lead to another load.
        activity.loadConsentForm();
    }
}
