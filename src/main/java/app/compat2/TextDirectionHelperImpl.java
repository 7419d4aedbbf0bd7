/*
 * Takes text layout behaviour from the TextView itself: the StaticLayout builder gets the view's
 * text direction heuristic, and horizontal scrolling follows the view's own setting.
 */
package app.compat2;

import android.text.StaticLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.TextLayouts;

public final class TextDirectionHelperImpl extends TextLayoutHelper {
    @Override
    public void setTextDirection(StaticLayout.Builder builder, TextView view) {
        TextLayouts.setTextDirection(builder, view.getTextDirectionHeuristic());
    }

    @Override
    public boolean canScrollHorizontally(TextView view) {
        return view.isHorizontallyScrollable();
    }
}
