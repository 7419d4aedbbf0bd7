/*
 * Root of the builder chain, with no members; InsetsBuilderApi29 and InsetsBuilderApi30 extend it.
 */
package viewcompat;

// Insets builder for releases before API 29.
public class InsetsBuilderBase {
    public InsetsBuilderBase() {
    }
}
