/*
 * Keeps at most one app-open ad loaded, and tracks whether a load is running, whether an ad is
 * showing, and when the held ad arrived. AppOpenFullScreenCallback clears the ad and reloads after
 * each show.
 */
package helpers;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    /**
     * Epoch milliseconds of the last successful load, used by the freshness check in loadAd.
     */
    public long loadTime;

    // Loads one ad unless one is loading or held from less than 4 h ago.
    public final void loadAd(Context context) {
        // 14400000 ms is 4 × 60 × 60 × 1000. An ad loaded 5 h ago counts as stale, so a new
        // request goes out, and the new ad replaces the held one only if the load succeeds.
        if (this.isLoadingAd || this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L) {
            return;
        }
        // Set before the request, so a second call made while the request runs returns early.
        this.isLoadingAd = true;
        AppOpenAd.load(context, "ca-app-pub-3940256099942544/9257395921", new AdRequest(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d("AppOpenAdManager", "Ad was loaded.");
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = new Date().getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(AdError error) {
                        Log.d("AppOpenAdManager", "Ad failed to load: " + error.getMessage());
                        // Clearing the flag on failure lets the next call try again; any
                        // previously held ad is kept.
                        isLoadingAd = false;
                    }
                });
    }
}
