/*
 * The first completion wins. The value is stored under the lock, waiting get callers are woken,
 * and listeners added by setFuture run afterwards outside the lock.
 */
package future;

import java.util.ArrayList;

// A future completed by set, or by setFuture with the value another one completes with.
public final class PendingResult {
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;

    public final boolean set(Object value) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (this.done) {
                // Any later set is ignored and returns false.
                return false;
            }
            this.value = value;
            this.done = true;
            notifyAll();
            // Listeners are copied and cleared inside the lock but run outside it, so a listener
            // that calls back into this object cannot deadlock on its monitor.
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    public final void setFuture(PendingResult other) {
        Runnable listener = () -> set(other.value());
        // Checking done and adding the listener under other's lock means other's set either sees
        // the listener or has already completed, so other's value is never missed.
        synchronized (other) {
            if (!other.done) {
                other.listeners.add(listener);
                return;
            }
        }
        // Other is already done, so its value is copied at once on this thread.
        listener.run();
    }

    public final synchronized boolean isDone() {
        return this.done;
    }

    public final synchronized Object get() throws InterruptedException {
        // The loop re-checks done after every wakeup, including spurious ones.
        while (!this.done) {
            wait();
        }
        return this.value;
    }

    private synchronized Object value() {
        return this.value;
    }
}
