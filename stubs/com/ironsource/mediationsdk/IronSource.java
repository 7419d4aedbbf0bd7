// Stand-in for the IronSource ad SDK (not served): init, interstitial and banner state kept in static fields.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.Arrays;

public final class IronSource {
    public enum AD_UNIT { BANNER, INTERSTITIAL }

    public static String appKey;
    public static AD_UNIT[] adUnits;
    public static LevelPlayInterstitialListener interstitialListener;
    public static boolean interstitialReady;
    // The activity last passed to onPause/onResume, and whether it is resumed.
    public static Activity activity;
    public static boolean resumed;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
        IronSource.adUnits = adUnits;
    }

    static boolean initialized(AD_UNIT unit) {
        return adUnits != null && Arrays.asList(adUnits).contains(unit);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        if (initialized(AD_UNIT.INTERSTITIAL)) {
            // Ready at once on the caller's thread if init named INTERSTITIAL; the real SDK loads
            // over the network and calls back later.
            interstitialReady = true;
            interstitialListener.onAdReady();
        } else {
            interstitialListener.onAdLoadFailed(new IronSourceError(508, "Interstitial was not initialized"));
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (!interstitialReady) {
            interstitialListener.onAdShowFailed(new IronSourceError(509, "No ads to show"));
            return;
        }
        interstitialReady = false;
        // Opened and closed fire together with nothing shown; the real SDK reports closed after
        // the user dismisses the ad.
        interstitialListener.onAdOpened();
        interstitialListener.onAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        banner.loaded = initialized(AD_UNIT.BANNER);
    }

    public static void onPause(Activity activity) {
        IronSource.activity = activity;
        resumed = false;
    }

    public static void onResume(Activity activity) {
        IronSource.activity = activity;
        resumed = true;
    }

    // Clears the static state so each test starts uninitialized.
    public static void reset() {
        appKey = null;
        adUnits = null;
        interstitialListener = null;
        interstitialReady = false;
        activity = null;
        resumed = false;
    }
}
