// Stand-in for AndroidX WorkManager's worker (not served): its lock, stop flag and result future.
package androidx.work.impl.workers;

import future.PendingResult;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public PendingResult future = new PendingResult();
}
