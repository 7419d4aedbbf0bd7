// Stand-in for a GMS ads internal (not served): sets a text direction on a layout builder.
package com.google.android.gms.internal.ads;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class TextLayouts {
    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }
}
