// Stand-in for a GMS ads internal provider (not served): gives its inputs' values.
package com.google.android.gms.internal.ads;

import support.ApplicationSource;

public final class h40 implements ApplicationSource {
    private final ApplicationSource appStore, root, selfScoped;

    public h40(ApplicationSource appStore, ApplicationSource root, ApplicationSource selfScoped, int kind) {
        this.appStore = appStore;
        this.root = root;
        this.selfScoped = selfScoped;
    }

    @Override
    public final Object get() {
        return new Object[] {this.appStore.get(), this.root.get(), this.selfScoped.get()};
    }
}
