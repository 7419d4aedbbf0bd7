/*
 * Supplies one value per get from one of two backings chosen by constructor: a ValueProvider's
 * createAppProvider result, or an AppHolder around the instance provider's value cast to
 * Application, which throws ClassCastException for any other type.
 */
package support;

import android.app.Application;
import inject.InstanceProvider;

public final class ProviderAdapter implements ApplicationSource {
    private final InstanceProvider instance;
    private final ValueProvider provider;

    public ProviderAdapter(InstanceProvider instance, int kind) {
        this.instance = instance;
        this.provider = null;
    }

    public ProviderAdapter(ValueProvider provider) {
        this.instance = null;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider != null ? this.provider.createAppProvider() : new AppHolder((Application) this.instance.get());
    }
}
