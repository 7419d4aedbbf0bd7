/*
 * Resolves all wrapped sources afresh on each get and returns their values, in constructor order,
 * as an array.
 */
package support;

import java.util.Arrays;

public final class RootProvider implements ApplicationSource {
    private final ApplicationSource[] inputs;

    public RootProvider(ApplicationSource... inputs) {
        this.inputs = inputs;
    }

    @Override
    public final Object get() {
        return Arrays.stream(this.inputs).map(ApplicationSource::get).toArray();
    }
}
