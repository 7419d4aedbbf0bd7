/*
 * Wraps the given source in a new CachingProvider on every call.
 */
package support;

public final class Providers {
    public static CachingProvider cached(ApplicationSource source) {
        return new CachingProvider(source);
    }
}
