/*
 * Menu state that holds the callback told of mode changes.
 */
package menu;

public class MenuModel {
    public MenuModelCallback callback;
}
