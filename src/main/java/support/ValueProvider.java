/*
 * ProviderAdapter.get returns this object when built from a ValueProvider.
 */
package support;

public interface ValueProvider {
    Object createAppProvider();
}
