/*
 * Creates a standard-size banner, adds it to the container at full width and content height, and
 * then requests an ad for it.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public final class BannerHelper {
    public static void attachBanner(Activity activity, FrameLayout container) {
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        container.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // The load is requested only after the banner is in the container.
        IronSource.loadBanner(banner);
    }
}
