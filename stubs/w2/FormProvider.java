// Stand-in for the consent SDK's form provider (not served): gives the factory's form.
package w2;

public final class FormProvider implements Provider {
    public final Provider factory;

    public FormProvider(Provider loader, Provider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
