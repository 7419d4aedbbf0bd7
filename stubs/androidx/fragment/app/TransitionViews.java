// Stand-in for an AndroidX Fragment internal (not served): sets the visibility of views.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class TransitionViews {
    public static void setVisibility(ArrayList views, int visibility) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
