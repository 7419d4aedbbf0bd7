// Stand-in for the IronSource ad SDK's interstitial listener (not served).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayInterstitialListener {
    void onAdReady();

    void onAdLoadFailed(IronSourceError error);

    void onAdOpened();

    void onAdShowFailed(IronSourceError error);

    void onAdClosed();
}
