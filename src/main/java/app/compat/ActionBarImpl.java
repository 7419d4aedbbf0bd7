/*
 * Plain mutable holder of an action bar's views, its running animation and its action-mode state;
 * it has no behavior, so the code that writes these fields must keep them consistent with each
 * other.
 */
package app.compat;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import actionmode.ModeCallback;

/**
 * State of an action bar whose container ToolbarHideTask hides.
 */
public final class ActionBarImpl {
    public boolean contentAnimations;
    public View contentView;
    public ActionBarContainer container;
    public Animator currentAnimation;
    public ModeCallback modeCallback;
    public Object pendingMode;
    public ActionBarOverlayLayout overlayLayout;
}
