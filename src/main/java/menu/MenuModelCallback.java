/*
 * Told when a menu model switches its mode.
 */
package menu;

public interface MenuModelCallback {
    void onMenuModeChange(MenuModel menu);
}
