/*
 * Menu popup for overflow items, shown below its anchor like any MenuPopup.
 */
package app.compat2;

import android.view.View;

import menu.MenuPopup;

public final class OverflowMenuPopup extends MenuPopup {
    public OverflowMenuPopup(View anchorView, View contentView) {
        super(anchorView, contentView);
    }
}
