/*
 * Main screen that wires its UI, starts ad loading and requests user consent status. onCreate
 * shows a full-screen layout, attaches one click listener type to two buttons, and posts a delayed
 * step. It also schedules a banner, loads an IronSource interstitial and sends a
 * consent-information update request to the SDK's executor. loadConsentForm must run on the main
 * thread; it assembles a form manager from the consent component's providers and loads the form.
 * Results go to ConsentUpdateListener or ConsentFailureListener.
 */
package com.quaronex.wirelesschargingchecker;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.DelayedStep;

import c.FormWrapper;

import c4.ConsentRequestParameters;

import com.ironsource.mediationsdk.IronSource;

import app.compat.ApplicationContextProvider;
import app.compat.BaseActivity;

import e1.InterstitialListener;

import helpers.ConsentUpdateListener;
import helpers.MainActivityClickListener;

import i0.ConsentInfoUpdateRequest;

import app.compat2.FormManagerProvider;

import k2.BannerScheduler;

import t3.ConsentFailureListener;

import w2.AvailableForm;
import w2.CachedProvider;
import w2.ConsentError;
import w2.ConsentFormLoader;
import w2.ConsentInfoUpdater;
import w2.ConsentInformation;
import w2.ConsentSdkComponent;
import w2.DelegateProvider;
import w2.FormBuilder;
import w2.FormFactory;
import w2.FormManager;
import w2.FormProvider;
import w2.Provider;

public class MainActivity extends BaseActivity {

    /**
     * isStateValid scans these values in order, so only membership matters.
     */
    public static final int[] VALID_STATES = {1, 4, 6, 12, 16, 20};
    public ConsentInformation consentInformation;
    /**
     * The start value 1 is in VALID_STATES, so isStateValid returns true until currentState
     * changes.
     */
    public int currentState = 1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Button checkBtn = findViewById(R.id.checkButton);
        // Both buttons use MainActivityClickListener; the second argument, 0 here and 1 below,
        // selects the behaviour.
        checkBtn.setOnClickListener(new MainActivityClickListener(this, 0));
        // Runs DelayedStep with this activity after 5000 ms (5 s). The Handler keeps the activity
        // referenced until then.
        new Handler().postDelayed(new DelayedStep(19, this), 5000);
        Button info = findViewById(R.id.info);
        info.setOnClickListener(new MainActivityClickListener(this, 1));
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        BannerScheduler.scheduleAttach(this, bannerContainer);
        // The listener is installed before loadInterstitial, so events from this load have a
        // receiver.
        IronSource.setLevelPlayInterstitialListener(new InterstitialListener(28, null));
        IronSource.loadInterstitial();
        // The request marks the user as not under age of consent and sets no app id or debug
        // settings.
        ConsentRequestParameters params = new ConsentRequestParameters();
        params.tagForUnderAgeOfConsent = false;
        params.admobAppId = null;
        params.debugSettings = null;

        ConsentInformation consentInfo = (ConsentInformation) ConsentSdkComponent.get(this).consentInformationProvider.get();
        // The instance is kept in a field so other code can read consent state after the update.
        consentInformation = consentInfo;
        ConsentUpdateListener successListener = new ConsentUpdateListener(this);
        ConsentFailureListener failureListener = new ConsentFailureListener();
        // Sets updateRequested while holding the lock, so code that synchronizes on it sees the change.
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = true;
        }
        // the consent information update runs on the SDK's executor
        ConsentInfoUpdater updater = consentInfo.updater;
        ConsentInfoUpdateRequest updateRequest =
                new ConsentInfoUpdateRequest(updater, this, params, successListener, failureListener);
        // The update request runs on the updater's executor, not inline in onCreate.
        updater.executor.execute(updateRequest);
    }

    // Builds the consent form through the consent SDK's providers and loads it.
    public final void loadConsentForm() {
        ConsentUpdateListener successListener = new ConsentUpdateListener(this);
        ConsentFailureListener failureListener = new ConsentFailureListener();
        ConsentFormLoader formLoader = (ConsentFormLoader) ConsentSdkComponent.get(this).formLoaderProvider.get();
        // The check runs after the listeners and loader are obtained; off the main thread it
        // throws before any form lookup.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        AvailableForm availableForm = (AvailableForm) formLoader.availableForm.get();
        // With no buildable form, a ConsentError with code 3 goes to the failure listener.
        if (availableForm == null) {
            failureListener.onConsentFormLoadFailure(new ConsentError(3, "No available form can be built.").toFormError());
        } else {
            FormBuilder formBuilder = (FormBuilder) formLoader.formBuilderProvider.get();
            ConsentSdkComponent component = formBuilder.component;
            Provider baseProvider = component.appProvider;
            // One cached provider wraps appProvider; FormFactory, FormProvider and
            // FormManagerProvider all receive it.
            Provider loaderProvider = CachedProvider.of(new ApplicationContextProvider(24, baseProvider));
            FormWrapper formWrapper = new FormWrapper(availableForm);
            // It is created empty and passed to FormFactory before the manager provider exists; it
            // is filled at the assignment below.
            DelegateProvider delegateProvider = new DelegateProvider();
            Provider appProvider = component.appProvider;
            Provider configProvider = component.configProvider;
            Provider settingsProvider = component.settingsProvider;
            Provider executorProvider = component.executorProvider;
            FormFactory formFactory = new FormFactory(appProvider, loaderProvider, configProvider, settingsProvider,
                    delegateProvider, executorProvider);
            FormProvider formProvider = new FormProvider(loaderProvider, formFactory);
            Provider dataProvider = component.dataProvider;
            // The manager provider combines the form wrapper, the form provider and the shared
            // executor and loader providers.
            Provider managerProvider = CachedProvider.of(new FormManagerProvider(appProvider, dataProvider, loaderProvider,
                    executorProvider, formWrapper, formProvider));
            // delegateProvider was just created, so its delegate is null here. The check forbids filling it
            // twice.
            if (delegateProvider.delegate != null) {
                throw new IllegalStateException();
            }
            // From here, get() on delegateProvider yields the FormManager, and loadForm reports to
            // the same two listeners.
            delegateProvider.delegate = managerProvider;
            ((FormManager) delegateProvider.get()).loadForm(successListener, failureListener);
        }
    }

    /**
     * Linear check over VALID_STATES: currentState 4 matches the second entry and returns true,
     * while 5 matches none and returns false.
     */
    public final boolean isStateValid() {
        for (int s : VALID_STATES) {
            if (currentState == s) return true;
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // IronSource is told of each pause and resume so its ads follow the activity lifecycle.
        IronSource.onPause(this);
    }
    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
