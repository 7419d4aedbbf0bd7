/*
 * Abstract hooks for setting text direction on a layout builder and for checking horizontal
 * scrolling.
 */
package app.compat2;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutHelper {
    public abstract void setTextDirection(StaticLayout.Builder builder, TextView view);

    public abstract boolean canScrollHorizontally(TextView view);
}
