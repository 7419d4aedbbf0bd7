// Stand-in for the consent SDK's form manager (not served): loads a form and reports it through the main-looper executor.
package w2;

import java.util.concurrent.Executor;

public final class FormManager {
    public final Executor executor;
    public final Provider formProvider;

    public FormManager(Executor executor, Provider formProvider) {
        this.executor = executor;
        this.formProvider = formProvider;
    }

    /**
     * The failure listener is ignored, so loading always succeeds here.
     */
    public final void loadForm(ConsentForm.OnConsentFormLoadSuccessListener success,
            ConsentForm.OnConsentFormLoadFailureListener failure) {
        ConsentForm form = (ConsentForm) formProvider.get();
        executor.execute(() -> success.onConsentFormLoadSuccess(form));
    }
}
