// Stand-in for the IronSource ad SDK's banner view (not served): an empty FrameLayout that records whether it loaded.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public final class IronSourceBannerLayout extends FrameLayout {
    public final ISBannerSize size;
    public boolean loaded;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }
}
