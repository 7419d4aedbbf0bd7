/*
 * Follows one full-screen showing of an app-open ad. Whether the ad is dismissed or fails to show,
 * it returns the manager to a state in which the next ad can load.
 */
package helpers;

import android.app.Activity;
import android.util.Log;

import app.compat.AdShowCompleteCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdShowCompleteCallback onShowAdComplete;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, AdShowCompleteCallback onShowAdComplete, Activity activity) {
        this.manager = manager;
        this.onShowAdComplete = onShowAdComplete;
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.getMessage());
        finish();
    }

    // The ad is used up: forget it, report completion and load the next one.
    private void finish() {
        // The ad must be cleared first, because loadAd returns early while a recent ad is held;
        // keeping the ad would block the reload.
        this.manager.appOpenAd = null;
        // Reset so that a new show can begin.
        this.manager.isShowingAd = false;
        // Completion is reported before the next load starts, on the thread that delivered the
        // callback.
        this.onShowAdComplete.run();
        // The activity serves as the context for the next load request.
        this.manager.loadAd(this.activity);
    }
}
