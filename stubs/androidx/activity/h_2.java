// Stand-in for an AndroidX Activity internal (not served): wakes the threads waiting on a lock.
package androidx.activity;

public final class h_2 {
    public static void t(Object lock) {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
