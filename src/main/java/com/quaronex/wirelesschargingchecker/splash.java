/*
 * Splash screen that initializes IronSource for banner and interstitial units and shows a
 * full-screen layout. After 3.5 s it runs a delayed step with this activity.
 */
package com.quaronex.wirelesschargingchecker;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.activity.DelayedStep;

import com.ironsource.mediationsdk.IronSource;

import app.compat.BaseActivity;

public class splash extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The SDK is set up here, before MainActivity sets its interstitial listener and loads the
        // interstitial.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs DelayedStep with this activity after 3500 ms (3.5 s).
        new Handler().postDelayed(new DelayedStep(20, this), 3500);
    }
}
