/*
 * Groups one component's providers and sources in public fields that callers fill in after
 * construction, since the constructor assigns none; get resolves the application through
 * appInstance.
 */
package support;

import inject.InstanceProvider;

public final class ConsentComponent implements ApplicationSource {
    public ConsentComponent self;
    public InstanceProvider appInstance;
    public ApplicationSource appStore, shared, selfScoped, paired, result;
    public ValueProvider selfProvider;
    public CachingProvider factory;
    public LinkedProvider linked;
    public CombinedProvider combined;
    public RootProvider root;

    public ConsentComponent(int kind) {
    }

    // The application the component was built for.
    @Override
    public final Object get() {
        // appInstance must be assigned first, or this throws NullPointerException.
        return this.appInstance.get();
    }
}
