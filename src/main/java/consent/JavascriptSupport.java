/*
 * Static capability flag shared by every caller in the process.
 */
package consent;

// Whether WebView.evaluateJavascript works, probed once per process (null until then).
public final class JavascriptSupport {
    public static Boolean evaluateSupported;
}
