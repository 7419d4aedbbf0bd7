/*
 * Adapts the framework animator listener so that subclasses override a single no-argument end
 * hook; the other animator events keep the adapter's empty defaults.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that reports only the end of the animation.
 */
public abstract class AnimationEndListener extends AnimatorListenerAdapter {
    /**
     * Stored for subclasses; this class never reads it.
     */
    public final int type;

    public AnimationEndListener(int type) {
        this.type = type;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd();
    }

    public abstract void onAnimationEnd();
}
