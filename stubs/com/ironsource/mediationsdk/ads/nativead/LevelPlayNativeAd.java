// Stand-in for the IronSource ad SDK's native ad (not served): records its load failure.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public IronSourceError loadError;

    public static void b(LevelPlayNativeAd ad, IronSourceError error) {
        ad.loadError = error;
    }
}
