/*
 * Runs when an action bar animation ends. Kind 0 finishes hiding: it resets translations, hides
 * the container, ends any pending action mode and requests new insets. Every other kind only
 * clears the running animation and relayouts the container.
 */
package app.compat;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import actionmode.ModeCallback;
import animation.AnimationEndListener;
import viewcompat.InsetsRequester;

public final class ToolbarHideTask extends AnimationEndListener {
    public final int kind;
    public final ActionBarImpl owner;

    public ToolbarHideTask(ActionBarImpl owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        switch (kind) {
            case 0:
                // Translations are reset only when content animations are on and a content view
                // exists; the container is reset only together with the content view.
                if (owner.contentAnimations) {
                    View contentView = owner.contentView;
                    if (contentView != null) {
                        contentView.setTranslationY(0.0f);
                        owner.container.setTranslationY(0.0f);
                    }
                }
                owner.container.setVisibility(View.GONE);
                owner.container.setTransitioning(false);
                // A null currentAnimation marks that no animation is running.
                owner.currentAnimation = null;
                ModeCallback modeCallback = owner.modeCallback;
                if (modeCallback != null) {
                    // onDestroy receives the pending mode before both fields are cleared, so the
                    // same callback is not destroyed again on a later end.
                    modeCallback.onDestroy(owner.pendingMode);
                    owner.pendingMode = null;
                    owner.modeCallback = null;
                }
                ActionBarOverlayLayout overlayLayout = owner.overlayLayout;
                if (overlayLayout != null) {
                    InsetsRequester.requestApplyInsets(overlayLayout);
                    return;
                }
                return;
            default:
                owner.currentAnimation = null;
                owner.container.requestLayout();
                return;
        }
    }
}
