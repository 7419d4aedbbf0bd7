// Stand-in for AndroidX AppCompat's ActionMenuView (not served): holds its item listener and menu callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuCallback;
import widget.MenuItemListener;

public class ActionMenuView extends LinearLayout {
    public MenuItemListener onMenuItemClickListener;
    public MenuCallback menuBuilderCallback;

    public ActionMenuView(Context context) {
        super(context);
    }
}
