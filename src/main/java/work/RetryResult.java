/*
 * Stateless marker whose only behaviour is a fixed string form.
 */
package work;

// The worker's "retry" result.
public final class RetryResult {
    @Override
    public final String toString() {
        return "Retry";
    }
}
