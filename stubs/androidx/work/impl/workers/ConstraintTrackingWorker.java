// Stand-in for AndroidX WorkManager's worker (not served): its lock, stop flag and result future.
package androidx.work.impl.workers;

import future.PendingResult;

public class ConstraintTrackingWorker {
    public final Object g = new Object();
    public volatile boolean h;
    public PendingResult i = new PendingResult();
}
