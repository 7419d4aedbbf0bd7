// Stand-in for AndroidX AppCompat's Toolbar (not served): G is its menu host.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public final MenuHost G = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuHost {
        public boolean handlesSelection;

        // Whether the host handled the menu item selection.
        public boolean D() {
            return this.handlesSelection;
        }
    }
}
