/*
 * Source that always returns the one instance it was given, with no lazy work.
 */
package inject;

import support.ApplicationSource;

public final class InstanceProvider implements ApplicationSource {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
