/*
 * The value is fixed in the constructor and never reassigned.
 */
package support;

// Holds a loaded form's result.
public final class FormResult {
    public final Object value;

    public FormResult(Object value) {
        this.value = value;
    }
}
