/*
 * Declares no members and inherits everything through InsetsBuilderApi29 from InsetsBuilderBase.
 */
package viewcompat;

// Insets builder for API 30 and up.
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30() {
    }
}
