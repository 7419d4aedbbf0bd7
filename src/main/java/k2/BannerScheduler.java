/*
 * Defers attaching the banner to the main thread, so the attach can be requested from any thread.
 */
package k2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.compat2.TaskRunnable;

public final class BannerScheduler {
    // Attaches the banner to the container on the main looper (TaskRunnable case 15).
    public static void scheduleAttach(Activity activity, FrameLayout container) {
        // A new handler is made on each call, and the posted task runs after the main queue's
        // current work.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(container, 15, activity));
    }
}
