/*
 * Supplies, on each get, a new two-element array holding the boxed tag and the target.
 */
package factory;

import support.ApplicationSource;

public final class TaggedFactory implements ApplicationSource {
    public final int tag;
    public final Object target;

    public TaggedFactory(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object get() {
        // A fresh array is made on each call, so one caller's changes are not seen by another.
        return new Object[] {this.tag, this.target};
    }
}
