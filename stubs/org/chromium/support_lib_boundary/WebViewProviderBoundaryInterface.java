// Stand-in for the WebView support library boundary (not served): a WebView's provider.
package org.chromium.support_lib_boundary;

import android.webkit.WebViewClient;

/**
 * The library's provider interface declares many more WebView calls.
 */
public interface WebViewProviderBoundaryInterface {
    WebViewClient getWebViewClient();
}
