/*
 * Single-method callback that is asked to dismiss whatever it is attached to.
 */
package core;

public interface CancelListener {
    void dismiss();
}
