// Stand-in for the WebView support library boundary (not served): WebView-wide calls.
package org.chromium.support_lib_boundary;

/**
 * The library's interface declares many more WebView-wide calls.
 */
public interface StaticsBoundaryInterface {
    String getVariationsHeader();
}
