// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process is an AAR, not on the class
// path): reports the app's first activity start to its observers.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final Registry registry = new Registry();

    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    final class Registry extends Lifecycle {
        private final List<Tracker> trackers = new ArrayList<>();

        // The observer is the Application here; its activity callbacks tell when a first activity starts.
        @Override
        public void addObserver(LifecycleObserver observer) {
            // Only an Application that is a DefaultLifecycleObserver fits, and it hears onStart at
            // the next activity start; AndroidX accepts any observer and syncs it to the current
            // state.
            Tracker tracker = new Tracker((DefaultLifecycleObserver) observer);
            trackers.add(tracker);
            ((Application) observer).registerActivityLifecycleCallbacks(tracker);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            for (Tracker tracker : new ArrayList<>(trackers)) {
                if (tracker.observer == observer) {
                    trackers.remove(tracker);
                    ((Application) observer).unregisterActivityLifecycleCallbacks(tracker);
                }
            }
        }

        @Override
        public State getCurrentState() {
            for (Tracker tracker : trackers) {
                if (tracker.started > 0) return State.STARTED;
            }
            return State.CREATED;
        }
    }

    final class Tracker implements Application.ActivityLifecycleCallbacks {
        final DefaultLifecycleObserver observer;
        int started;

        Tracker(DefaultLifecycleObserver observer) {
            this.observer = observer;
        }

        @Override public void onActivityStarted(Activity activity) {
            if (started++ == 0) observer.onStart(ProcessLifecycleOwner.this);
        }
        @Override public void onActivityStopped(Activity activity) {
            // No onStop is sent; AndroidX sends ON_STOP after the last activity stops.
            started--;
        }
        @Override public void onActivityCreated(Activity activity, Bundle bundle) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
