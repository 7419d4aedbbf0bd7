package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap viewMap = new WeakHashMap();

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
