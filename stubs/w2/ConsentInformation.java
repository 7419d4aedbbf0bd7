// Stand-in for the consent SDK's consent information (not served).
package w2;

public final class ConsentInformation {
    public final ConsentInfoUpdater updater;
    public final Object lock = new Object();
    public boolean updateRequested;

    public ConsentInformation(ConsentInfoUpdater updater) {
        this.updater = updater;
    }

    // 0 (unknown) until an update is requested, then 2 (required) or 3 (obtained).
    public final int getConsentStatus() {
        synchronized (lock) {
            // Never gives 1 (not required), which the consent SDK's status can be.
            if (!updateRequested) return 0;
        }
        return updater.consentStatus();
    }

    public final boolean isConsentFormAvailable() {
        return updater.formLoader.availableForm.get() != null;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
