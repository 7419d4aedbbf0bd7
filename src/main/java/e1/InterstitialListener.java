/*
 * Interstitial event listener registered with the ad SDK. DelayedStep shows an interstitial only
 * when one is ready, and this listener is what requests the next one after a show.
 */
package e1;

import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

// Kind 28: MainActivity's interstitial listener. A closed ad loads the next one; other events log.
public final class InterstitialListener implements LevelPlayInterstitialListener {
    public final int kind;
    public final Object target;

    public InterstitialListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdReady() {
        Log.d("IronSource", "Interstitial ready");
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        // Only the code and message are logged; no new load is requested after a failed load.
        Log.d("IronSource", "Interstitial load failed: " + error.getErrorCode() + " " + error.getErrorMessage());
    }

    @Override
    public final void onAdOpened() {
        Log.d("IronSource", "Interstitial opened");
    }

    @Override
    public final void onAdShowFailed(IronSourceError error) {
        // A failed show does not request a new load here either.
        Log.d("IronSource", "Interstitial show failed: " + error.getErrorCode() + " " + error.getErrorMessage());
    }

    @Override
    public final void onAdClosed() {
        // Requesting the next ad right after a close lets a later readiness check pass without a
        // separate load call.
        IronSource.loadInterstitial();
    }
}
