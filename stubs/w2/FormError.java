// Stand-in for the consent SDK's FormError (not served).
package w2;

public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
