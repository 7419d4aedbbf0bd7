/*
 * Calls get on every wrapped source, in argument order, each time and returns the values as an
 * array.
 */
package support;

import java.util.Arrays;

public final class LinkedProvider implements ApplicationSource {
    private final ApplicationSource[] inputs;

    public LinkedProvider(ApplicationSource... inputs) {
        this.inputs = inputs;
    }

    @Override
    public final Object get() {
        return Arrays.stream(this.inputs).map(ApplicationSource::get).toArray();
    }
}
