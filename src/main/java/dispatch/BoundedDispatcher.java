/*
 * Pairs a thread-safe FIFO task queue with a delegate that decides whether dispatching is needed
 * and how it is done.
 */
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class BoundedDispatcher {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final Delegate delegate;

    public BoundedDispatcher(Delegate delegate) {
        this.delegate = delegate;
    }

    // The next queued task, or null when none is left.
    public final Runnable nextTask() {
        // poll never blocks, so an empty queue returns null at once.
        return this.queue.poll();
    }

    public interface Delegate {
        boolean isDispatchNeeded();

        void dispatch(BoundedDispatcher dispatcher, Runnable task);
    }
}
