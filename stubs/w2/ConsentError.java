// Stand-in for the consent SDK's error (not served): toFormError() gives the FormError.
package w2;

public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final FormError toFormError() {
        return new FormError(code, message);
    }
}
