/*
 * Margin layout params that also carry a per-child behavior object.
 */
package coordinator;

import android.view.ViewGroup;

/**
 * Layout params of a coordinator child; behavior is null when the child has none.
 */
public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Typed as Object, so readers must cast it.
     */
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
