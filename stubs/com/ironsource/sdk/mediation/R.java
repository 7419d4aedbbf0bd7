// Stand-in for the IronSource ad SDK's resource ids (not served).
package com.ironsource.sdk.mediation;

public final class R {
    public static final class attr {
        public static final int ratingBarStyle = android.R.attr.ratingBarStyle;
    }
}
