// Stand-in for Material's SwipeDismissBehavior (not served): d is the swipe direction, r says whether a view may be dismissed.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d;
    public boolean canDismiss = true;

    public boolean r(View view) {
        return this.canDismiss;
    }
}
