// Stand-in for a GMS ads internal provider (not served): gives its inputs' values.
package com.google.android.gms.internal.ads;

import support.ApplicationSource;

public final class h40 implements ApplicationSource {
    private final ApplicationSource a, b, c;

    public h40(ApplicationSource a, ApplicationSource b, ApplicationSource c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object get() {
        return new Object[] {this.a.get(), this.b.get(), this.c.get()};
    }
}
