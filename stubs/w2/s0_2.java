// Stand-in for the consent SDK's error (not served): a() gives the FormError.
package w2;

public final class s0_2 {
    public final int code;
    public final String message;

    public s0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final FormError a() {
        return new FormError(code, message);
    }
}
