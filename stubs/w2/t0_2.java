// Stand-in for the consent SDK's consent information (not served).
package w2;

public final class t0_2 {
    public final x0_2 b;
    public final Object d = new Object();
    // an update was requested
    public boolean e;

    public t0_2(x0_2 b) {
        this.b = b;
    }

    // 0 (unknown) until an update is requested, then 2 (required) or 3 (obtained).
    public final int getConsentStatus() {
        synchronized (d) {
            if (!e) return 0;
        }
        return b.consentStatus();
    }

    public final boolean isConsentFormAvailable() {
        return b.b.b.get() != null;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
