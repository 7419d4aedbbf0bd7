package com.quaronex.wirelesschargingchecker;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.DelayedStep;

import c.a_2;

import c4.b_2;

import com.ironsource.mediationsdk.IronSource;

import app.compat.BaseActivity;
import app.compat.ApplicationContextProvider;

import e1.InterstitialListener;

import helpers.ConsentUpdateListener;
import helpers.MainActivityClickListener;

import i0.f1_2;

import app.compat2.FormManagerProvider;

import k2.BannerScheduler;

import t3.ConsentFailureListener;

import w2.c_2;
import w2.l_2;
import w2.m0_2;
import w2.m_2;
import w2.n0_2;
import w2.p0_2;
import w2.p_2;
import w2.s0_2;
import w2.s_2;
import w2.t0_2;
import w2.x0_2;
import w2.z_2;

public class MainActivity extends BaseActivity {

    /**
     * isStateValid() returns true only when currentState equals one of these values. The initial
     * value 1 is in the list.
     */
    public static final int[] VALID_STATES = {1, 4, 6, 12, 16, 20};
    public t0_2 consentInformation;
    public int currentState = 1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Button checkBtn = findViewById(R.id.checkButton);
        checkBtn.setOnClickListener(new MainActivityClickListener(this, 0));
        // Runs DelayedStep with this activity after 5000 ms (5 s). The Handler keeps the activity
        // referenced until then.
        new Handler().postDelayed(new DelayedStep(19, this), 5000);
        Button info = findViewById(R.id.info);
        info.setOnClickListener(new MainActivityClickListener(this, 1));
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        BannerScheduler.scheduleAttach(this, bannerContainer);
        // The listener is set before loadInterstitial so it is in place for load events.
        IronSource.setLevelPlayInterstitialListener(new InterstitialListener(28, null));
        IronSource.loadInterstitial();
        b_2 params = new b_2();
        params.a = false;
        params.b = null;
        params.c = null;

        t0_2 consentInfo = (t0_2) ((p0_2) c_2.c(this).l).zza();
        consentInformation = consentInfo;
        ConsentUpdateListener successListener = new ConsentUpdateListener(this);
        ConsentFailureListener failureListener = new ConsentFailureListener();
        // Sets e while holding the lock on d, so code that synchronizes on d sees the change.
        synchronized (consentInfo.d) {
            consentInfo.e = true;
        }
        // the consent information update runs on the SDK's executor
        x0_2 updater = consentInfo.b;
        f1_2 updateRequest = new f1_2(updater, this, params, successListener, failureListener);
        // The update request runs on updater.c's executor, not inline in onCreate.
        updater.c.execute(updateRequest);
    }

    // Builds the consent form through the consent SDK's providers and loads it.
    public final void loadConsentForm() {
        ConsentUpdateListener successListener = new ConsentUpdateListener(this);
        ConsentFailureListener failureListener = new ConsentFailureListener();
        l_2 formLoader = (l_2) ((p0_2) c_2.c(this).f).zza();
        Handler mainHandler = z_2.a;
        // Any thread other than the main looper's gets an IllegalStateException before any form
        // work starts.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        m_2 availableForm = (m_2) formLoader.b.get();
        // With no buildable form, the s0_2 error with code 3 goes to the failure listener.
        if (availableForm == null) {
            failureListener.onConsentFormLoadFailure(new s0_2(3, "No available form can be built.").a());
        } else {
            w2.d_2 formBuilder = (w2.d_2) formLoader.a.zza();
            c_2 component = formBuilder.a;
            p0_2 baseProvider = (p0_2) component.b;
            p0_2 loaderProvider = n0_2.a(new ApplicationContextProvider(24, baseProvider));
            a_2 formWrapper = new a_2(availableForm);
            m0_2 delegateProvider = new m0_2();
            p0_2 appProvider = (p0_2) component.b;
            p0_2 configProvider = (p0_2) component.h;
            p0_2 settingsProvider = (p0_2) component.i;
            p0_2 executorProvider = (p0_2) component.c;
            // formFactory receives delegateProvider while it is still empty. managerProvider
            // depends on formFactory through formProvider, so it cannot exist yet.
            s_2 formFactory = new s_2(appProvider, loaderProvider, configProvider, settingsProvider, delegateProvider,
                    executorProvider);
            p_2 formProvider = new p_2(loaderProvider, formFactory);
            p0_2 dataProvider = (p0_2) component.d;
            p0_2 managerProvider = n0_2.a(new FormManagerProvider(appProvider, dataProvider, loaderProvider,
                    executorProvider, formWrapper, formProvider));
            // delegateProvider was just created, so a is null here. The check forbids filling it
            // twice.
            if (delegateProvider.a != null) {
                throw new IllegalStateException();
            }
            // Filling the delegate only after managerProvider is built closes the dependency cycle
            // between the factory and the manager.
            delegateProvider.a = managerProvider;
            ((w2.k_2) delegateProvider.zza()).a(successListener, failureListener);
        }
    }

    public final boolean isStateValid() {
        for (int s : VALID_STATES) {
            if (currentState == s) return true;
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // IronSource is told about pause and resume so it follows this activity's lifecycle.
        IronSource.onPause(this);
    }
    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
