/*
 * Application subclass that shows an app open ad, held in one AppOpenAdManager, when the whole
 * process returns to the foreground. onCreate registers this object for activity and process
 * lifecycle events and starts loading the first ad. onActivityStarted records which activity the
 * ad will be shown on. Process onStart then shows the loaded ad, skips because one is already
 * showing, or starts a new load. The isShowingAd, appOpenAd and loadTime fields on the manager are
 * the state these paths share.
 */
package com.quaronex.wirelesschargingchecker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.compat.AdShowCompleteCallback;

import helpers.AppOpenFullScreenCallback;
import helpers.AppOpenAdManager;

import java.util.Date;

/**
 * The Application object receives activity lifecycle callbacks and the process lifecycle owner's
 * calls. It keeps the single AppOpenAdManager for the whole process.
 */
public class AppOpenManager extends Application
        implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    public boolean isColdStart = true; // to track first launch

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this registration onActivityStarted never runs, and currentActivity stays null.
        registerActivityLifecycleCallbacks(this);
        // The process-level observer makes onStart fire once per move of the whole app to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        AppOpenAdManager manager = new AppOpenAdManager();
        manager.appOpenAd = null;
        manager.isLoadingAd = false;
        manager.isShowingAd = false;
        manager.loadTime = 0L;
        appOpenAdManager = manager;
        // Preloading with the Application as context lets an ad be ready by the first warm start.
        manager.loadAd(this); // preload ad
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, activities started meanwhile are not recorded, so
        // currentActivity keeps the activity the ad was shown on.
        if (!appOpenAdManager.isShowingAd) currentActivity = activity;
    }

    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
    @Override public void onActivityDestroyed(Activity activity) { }

    @Override
    public void onCreate(LifecycleOwner owner) { }

    @Override
    public void onResume(LifecycleOwner owner) { }

    @Override
    public void onPause(LifecycleOwner owner) { }

    @Override
    public void onStop(LifecycleOwner owner) { }

    // Shows the app open ad on every start except the first one.
    @Override
    public void onStart(LifecycleOwner owner) {
        if (!isColdStart) {
            AppOpenAdManager manager = appOpenAdManager;
            Activity activity = currentActivity;
            // This completion callback goes to AppOpenFullScreenCallback below; it is built even
            // when no ad is shown.
            AdShowCompleteCallback onShowAdComplete = new AdShowCompleteCallback(27, manager);
            if (manager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (manager.appOpenAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
                // a loaded ad is only shown within four hours of loading
                Log.d("AppOpenAdManager", "Will show ad.");
                manager.appOpenAd.setFullScreenContentCallback(
                        new AppOpenFullScreenCallback(manager, onShowAdComplete, activity));
                // The flag is set before show(), so an onStart arriving while the ad is up takes
                // the "already showing" branch.
                manager.isShowingAd = true;
                manager.appOpenAd.show(activity);
            } else {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // Example: an ad loaded 5 h ago gives an age of 18000000 ms, which is not below
                // 14400000 (4 × 3600 × 1000), so it is reloaded rather than shown.
                manager.loadAd(activity);
            }
        } else {
            // The first foreground start only clears the flag, so a cold launch never shows an ad.
            isColdStart = false;
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) { }
}
