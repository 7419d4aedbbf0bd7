// Stand-in for the consent SDK's delegate provider (not served): the delegate is filled later.
package w2;

public final class DelegateProvider implements Provider {
    public Provider delegate;

    @Override
    public final Object get() {
        return delegate.get();
    }
}
