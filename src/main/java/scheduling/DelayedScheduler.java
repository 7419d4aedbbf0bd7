/*
 * Holds the scheduler that work entries are handed to, together with a fixed log tag.
 */
package scheduling;

import model.WorkEntry;

public final class DelayedScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public final Scheduler scheduler;

    public DelayedScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(WorkEntry work);
    }
}
