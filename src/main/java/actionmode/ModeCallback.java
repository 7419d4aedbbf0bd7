/*
 * Callback through which an action mode reports that it has been destroyed.
 */
package actionmode;

public interface ModeCallback {
    void onDestroy(Object mode);
}
