// Stand-in for a Google Play services API connection (not served): records connect and suspend.
package com.google.android.gms.common.api.internal;

public class c_2 {
    public boolean connected;
    public int suspendedCause = -1;

    public final void a0() {
        this.connected = true;
    }

    public final void k(int cause) {
        this.connected = false;
        this.suspendedCause = cause;
    }
}
