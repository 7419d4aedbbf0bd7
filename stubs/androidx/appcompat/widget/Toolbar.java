// Stand-in for AndroidX AppCompat's Toolbar (not served): holds its menu host.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public final MenuHost menuHost = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuHost {
        public boolean handlesSelection;

        // Whether the host handled the menu item selection.
        public boolean onMenuItemClick() {
            return this.handlesSelection;
        }
    }
}
