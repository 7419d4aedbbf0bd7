/*
 * Eagerly created process-wide singleton that forwards messages to the platform log at info level.
 */
package work;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public final void info(String tag, String message) {
        Log.i(tag, message);
    }
}
