/*
 * Mutable state of an overflow menu: its model, view, popup and pending open action.
 */
package app.compat2;

import android.view.View;

import menu.MenuModel;

public final class OverflowMenuPresenter {
    public MenuModel menu;
    public View menuView;
    public OverflowMenuPopup overflowPopup;
    public Runnable postedOpenRunnable;
}
