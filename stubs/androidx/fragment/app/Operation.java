// Stand-in for an AndroidX Fragment internal (not served): an operation that completes once, running its action.
package androidx.fragment.app;

public final class Operation {
    public final Runnable action;
    public boolean completed;

    public Operation(Runnable action) {
        this.action = action;
    }

    public final void complete() {
        if (!this.completed) {
            this.completed = true;
            this.action.run();
        }
    }
}
