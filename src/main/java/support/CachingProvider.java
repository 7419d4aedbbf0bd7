/*
 * Synchronized lazy wrapper around another source.
 */
package support;

// Computes the value once, then returns the same value.
public final class CachingProvider implements ApplicationSource {
    private ApplicationSource source;
    private Object value;

    public CachingProvider(ApplicationSource source) {
        this.source = source;
    }

    @Override
    public final synchronized Object get() {
        // A non-null source marks the first call. Dropping the source afterwards releases it and
        // means that even a null result is cached.
        if (this.source != null) {
            this.value = this.source.get();
            this.source = null;
        }
        return this.value;
    }
}
