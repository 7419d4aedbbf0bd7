// Stand-in for the consent SDK's info update request (not served): decides the status from what is stored.
package i0;

import android.app.Activity;

import c4.b_2;

import w2.m_2;
import w2.t0_2;
import w2.x0_2;
import w2.z_2;

public final class f1_2 implements Runnable {
    public final x0_2 a;
    public final t0_2.OnConsentInfoUpdateSuccessListener b;

    public f1_2(x0_2 a, Activity activity, b_2 params, t0_2.OnConsentInfoUpdateSuccessListener b,
            t0_2.OnConsentInfoUpdateFailureListener failure) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        // A form is available only while consent is still required.
        a.b.b.set(a.consentStatus() == 2 ? new m_2() : null);
        z_2.a.post(b::onConsentInfoUpdateSuccess);
    }
}
