/*
 * Nothing here calls scheduleNext after a task ends, so the TaskRunnable wrapper, which is given
 * this executor, is the only path that starts the next queued task.
 */
package executor;

import app.compat2.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs queued tasks on the executor one at a time, in order.
public final class SerialTaskExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    /**
     * The wrapper currently handed to the executor; null when the executor is idle.
     */
    private Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        this.tasks.add(new TaskRunnable(runnable, 10, this));
        // While a task is active, a new task only waits in the queue.
        if (this.active == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        // poll returns null on an empty deque, and that null marks the executor as idle.
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
