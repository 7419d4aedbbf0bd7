/*
 * Static shortcut that asks the platform to dispatch window insets to the view again.
 */
package viewcompat;

import android.view.View;

public final class InsetsRequester {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
