/*
 * Single place that reports uncaught exceptions to the log, along with their context.
 */
package errors;

import android.util.Log;

public final class ExceptionHandlers {
    // Logs the failure; never rethrows.
    public static void handle(Object context, Throwable e) {
        // The context is printed through its toString, and the stack trace goes with it.
        Log.e("ExceptionHandlers", "Uncaught exception in " + context, e);
    }
}
