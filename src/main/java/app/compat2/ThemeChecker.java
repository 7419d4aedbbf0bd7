/*
 * Logs an error when the context's theme does not define the ratingBarStyle attribute that a view
 * depends on.
 */
package app.compat2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;

public final class ThemeChecker {
    public static void checkTheme(Context context, View view) {
        TypedArray array = context.obtainStyledAttributes(new int[] {android.R.attr.ratingBarStyle});
        // Only logs; the view still works with the framework defaults.
        if (!array.hasValue(0)) {
            Log.e("ThemeUtils", "View " + view.getClass() + " needs a theme that defines ratingBarStyle.");
        }
        // The array is recycled on both paths, because it holds pooled resources.
        array.recycle();
    }
}
