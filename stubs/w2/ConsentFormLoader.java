// Stand-in for the consent SDK's form loader (not served): provides the form builder, holds the available form.
package w2;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final Provider formBuilderProvider;
    public final AtomicReference availableForm = new AtomicReference();

    public ConsentFormLoader(Provider formBuilderProvider) {
        this.formBuilderProvider = formBuilderProvider;
    }
}
