/*
 * Provider that builds a new FormManager on every get, from the executor its executor provider
 * supplies and from the fixed form provider.
 */
package app.compat2;

import c.FormWrapper;

import java.util.concurrent.Executor;

import w2.FormManager;
import w2.FormProvider;
import w2.Provider;

// Provides the w2.FormManager that loads the form from formProvider and reports through the executor.
public final class FormManagerProvider implements Provider {
    public final Provider executor;
    public final FormProvider formProvider;

    public FormManagerProvider(Provider app, Provider data, Provider loader, Provider executor, FormWrapper form, FormProvider formProvider) {
        this.executor = executor;
        this.formProvider = formProvider;
    }

    @Override
    public final Object get() {
        // The executor provider must supply an Executor. Nothing is cached, so each call returns a
        // separate manager.
        return new FormManager((Executor) executor.get(), formProvider);
    }
}
