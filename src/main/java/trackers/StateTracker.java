/*
 * Holds one mutable current state that callers set and read through the public field.
 */
package trackers;

public final class StateTracker {
    public Object currentState;
}
