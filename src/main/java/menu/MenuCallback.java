/*
 * Reports a menu item selection, returning whether it was handled, and reports changes to the
 * menu.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);

    void onMenuChanged(MenuModel menu);
}
