/*
 * Packs one deferred call as a target, a payload and a kind number, and run casts both fields by
 * kind to make the call. Kind 0 runs the payload and then schedules the executor's next task even
 * if the payload throws, and kind 1 hands a Typeface to a font callback. Kinds 4, 5, 6 and the
 * default pass the fields to static methods of the cast types.
 */
package app.compat;

import android.graphics.Typeface;

import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

import executor.SerialTaskExecutor;

import fontload.FontLoadCallback;

import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * The kind must fit the types of target and payload, or run throws ClassCastException.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SerialTaskExecutor executor = (SerialTaskExecutor) target;
                Runnable runnable = (Runnable) payload;
                // getClass() makes a null executor fail before the task runs.
                executor.getClass();
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            case 1:
                ((FontLoadCallback) target).onLoaded((Typeface) payload);
                return;
            case 4:
                IronSourceThreadManager.b((Runnable) payload, (CountDownLatch) target);
                return;
            case 5:
                LevelPlayNativeAd.b((LevelPlayNativeAd) target, (IronSourceError) payload);
                return;
            case 6:
                com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) target, (String) payload);
                return;
            default:
                com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2) target, (String) payload);
        }
    }

    /**
     * Kind 4 constructor; note the runnable becomes payload and the latch becomes target.
     */
    public DispatchRunnable(Runnable runnable, CountDownLatch countDownLatch) {
        this.kind = 4;
        this.payload = runnable;
        this.target = countDownLatch;
    }
}
