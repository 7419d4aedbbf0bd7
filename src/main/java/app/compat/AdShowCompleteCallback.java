/*
 * Completion callback that AppOpenFullScreenCallback runs after an app-open ad is dismissed or
 * fails to show; it only logs, and it never reads its kind or target.
 */
package app.compat;

import android.util.Log;

// Kind 27: AppOpenManager's "ad show complete" callback (target: the AppOpenAdManager).
public final class AdShowCompleteCallback implements Runnable {
    public final int kind;
    public final Object target;

    public AdShowCompleteCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Log.d("AppOpenAdManager", "App open ad show complete.");
    }
}
