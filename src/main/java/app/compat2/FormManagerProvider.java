package app.compat2;

import c.a_2;

import java.util.concurrent.Executor;

import w2.k_2;
import w2.p0_2;
import w2.p_2;

// Provides the w2.k_2 that loads the form from formProvider and reports through the executor.
public final class FormManagerProvider implements p0_2 {
    public final p0_2 executor;
    public final p_2 formProvider;

    public FormManagerProvider(p0_2 app, p0_2 data, p0_2 loader, p0_2 executor, a_2 form, p_2 formProvider) {
        this.executor = executor;
        this.formProvider = formProvider;
    }

    @Override
    public final Object zza() {
        return new k_2((Executor) executor.zza(), formProvider);
    }
}
