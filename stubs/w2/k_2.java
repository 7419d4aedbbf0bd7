// Stand-in for the consent SDK's form manager (not served): loads a form and reports it through the main-looper executor.
package w2;

import java.util.concurrent.Executor;

public final class k_2 {
    public final Executor a;
    public final p0_2 b;

    public k_2(Executor a, p0_2 b) {
        this.a = a;
        this.b = b;
    }

    public final void a(ConsentForm.OnConsentFormLoadSuccessListener success,
            ConsentForm.OnConsentFormLoadFailureListener failure) {
        ConsentForm form = (ConsentForm) b.zza();
        a.execute(() -> success.onConsentFormLoadSuccess(form));
    }
}
