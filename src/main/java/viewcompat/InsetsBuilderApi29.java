/*
 * Declares no members, so it behaves exactly like InsetsBuilderBase.
 */
package viewcompat;

// Insets builder for API 29.
public class InsetsBuilderApi29 extends InsetsBuilderBase {
    public InsetsBuilderApi29() {
    }
}
