// Stand-in for a Google Play services API connection (not served): records connect and suspend.
package com.google.android.gms.common.api.internal;

public class ApiConnection {
    public boolean connected;
    public int suspendedCause = -1;

    public final void onConnected() {
        this.connected = true;
    }

    public final void onConnectionSuspended(int cause) {
        this.connected = false;
        this.suspendedCause = cause;
    }
}
