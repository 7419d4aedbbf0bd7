package app.compat;

import android.content.Context;

import w2.p0_2;

// Kind 24: provides the form loader's context, the application context of the base provider's value.
public final class ApplicationContextProvider implements p0_2 {
    public final int kind;
    public final p0_2 base;

    public ApplicationContextProvider(int kind, p0_2 base) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    public final Object zza() {
        return ((Context) base.zza()).getApplicationContext();
    }
}
