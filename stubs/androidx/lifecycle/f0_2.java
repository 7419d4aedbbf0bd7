// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (obfuscated, not served): reports the app's first activity start.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class f0_2 implements r_2 {
    public static final f0_2 i = new f0_2();
    public final Registry f = new Registry();

    public final class Registry {
        // The observer is the Application here; its activity callbacks tell it when a first activity starts.
        public final void a(d_2 observer) {
            ((Application) observer).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                int started;

                @Override public void onActivityStarted(Activity activity) {
                    if (started++ == 0) observer.f(f0_2.this);
                }

                @Override public void onActivityStopped(Activity activity) {
                    started--;
                }

                @Override public void onActivityCreated(Activity activity, Bundle bundle) { }
                @Override public void onActivityResumed(Activity activity) { }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
                @Override public void onActivityDestroyed(Activity activity) { }
            });
        }
    }
}
