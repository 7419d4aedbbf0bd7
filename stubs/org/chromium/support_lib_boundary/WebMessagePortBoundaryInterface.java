// Stand-in for the WebView support library boundary (not served): a message port.
package org.chromium.support_lib_boundary;

/**
 * The library's port can also post messages and take callbacks.
 */
public interface WebMessagePortBoundaryInterface {
    void close();
}
