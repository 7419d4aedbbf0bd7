/*
 * Keeps the platform insets in a public final field; isConsumed forwards to it and throws
 * NullPointerException if that field is null.
 */
package viewcompat;

import android.view.WindowInsets;

/**
 * Reads state from the platform insets it holds.
 */
public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return this.insets.isConsumed();
    }
}
