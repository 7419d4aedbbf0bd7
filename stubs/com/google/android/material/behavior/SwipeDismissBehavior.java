// Stand-in for Material's SwipeDismissBehavior (not served): holds the swipe direction and says whether a view may be dismissed.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int swipeDirection;
    public boolean canDismiss = true;

    public boolean canSwipeDismissView(View view) {
        return this.canDismiss;
    }
}
