/*
 * Looks up ActivityThread.performStopActivity by reflection once, when the class loads, for two
 * parameter lists.
 */
package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class ActivityRestarter {
    /**
     * Null when the platform lacks this form of the method, so callers must check each field
     * before invoking it.
     */
    public static Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static Method performStop = find(IBinder.class, boolean.class);

    // ActivityThread.performStopActivity with these parameters, or null when absent.
    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
