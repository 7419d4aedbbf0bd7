/*
 * Wraps platform insets in an InsetsImpl and reads the top system-window inset from it. hashCode
 * uses the same wrapped object as equals, keeping the two consistent, and going through Objects
 * lets a null inner value compare and hash, to 0, without throwing.
 */
package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * Wraps platform WindowInsets; two wrappers are equal when their wrapped insets are.
 */
public final class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getInsetTop() {
        return this.impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsWrapper
                && Objects.equals(this.impl.insets, ((WindowInsetsWrapper) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.impl.insets);
    }
}
