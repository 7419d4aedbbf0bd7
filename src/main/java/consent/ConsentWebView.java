/*
 * WebView subclass that adds no behavior of its own.
 */
package consent;

import android.content.Context;
import android.webkit.WebView;

public final class ConsentWebView extends WebView {
    public ConsentWebView(Context context) {
        super(context);
    }
}
