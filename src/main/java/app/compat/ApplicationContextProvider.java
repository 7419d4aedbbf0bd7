/*
 * Wraps another provider so that each get returns the application context of whatever context the
 * base provider supplies at that moment.
 */
package app.compat;

import android.content.Context;

import w2.Provider;

// Kind 24: provides the form loader's context, the application context of the base provider's value.
public final class ApplicationContextProvider implements Provider {
    public final int kind;
    public final Provider base;

    public ApplicationContextProvider(int kind, Provider base) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    public final Object get() {
        // The base value must be a Context; any other type throws ClassCastException, and null
        // throws NullPointerException.
        return ((Context) base.get()).getApplicationContext();
    }
}
