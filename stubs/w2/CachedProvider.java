// Stand-in for the consent SDK's caching provider (not served): computes once, then gives the same value.
package w2;

public final class CachedProvider implements Provider {
    public final Provider source;
    public Object value;

    public CachedProvider(Provider source) {
        this.source = source;
    }

    public static Provider of(Provider provider) {
        return new CachedProvider(provider);
    }

    @Override
    public final synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
