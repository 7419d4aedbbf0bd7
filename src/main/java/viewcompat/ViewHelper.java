/*
 * Static shortcut that moves a view horizontally by the given pixel offset, positive to the right.
 */
package viewcompat;

import android.view.View;

public final class ViewHelper {
    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
