/*
 * Base for watchers that decide from a state whether a constraint holds, and that report the
 * inverse of isConstrained as "met".
 */
package constraints;

public abstract class ConstraintWatcher {
    public Object currentValue;
    public Callback callback;

    public abstract boolean isConstrained(Object state);

    // Tells the callback whether the constraint is met for the given state.
    public final void updateCallback(Callback callback, Object state) {
        // Uses the callback passed in, not the callback field.
        callback.onConstraintChanged(!isConstrained(state));
    }

    public interface Callback {
        void onConstraintChanged(boolean met);
    }
}
