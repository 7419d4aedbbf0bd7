/*
 * One Runnable type serves several delayed actions, picking its behavior by the kind given at
 * construction; the target's type must match the kind, because run casts it without checking.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import com.ironsource.mediationsdk.IronSource;
import com.quaronex.wirelesschargingchecker.MainActivity;

// The app's delayed steps: kind 20 leaves the splash for MainActivity, kind 19 shows a ready interstitial.
public final class DelayedStep implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 20) {
            Activity splash = (Activity) this.target;
            splash.startActivity(new Intent(splash, MainActivity.class));
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return to it.
            splash.finish();
            return;
        }
        // Every kind other than 20 ends up here; a finishing activity or an ad that is not ready
        // skips the show without any message.
        if (!((MainActivity) this.target).isFinishing() && IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }
}
