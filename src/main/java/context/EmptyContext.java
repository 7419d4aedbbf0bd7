/*
 * Stateless singleton; the private constructor keeps INSTANCE as the only instance.
 */
package context;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public final String toString() {
        return "EmptyContext";
    }
}
