/*
 * Shows menu content in a content-sized popup window anchored below a view; the anchor can be
 * changed before each show.
 */
package menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window of menu content shown below its anchor view.
 */
public class MenuPopup {
    public View anchorView;
    /**
     * Created once per menu popup and reused across shows.
     */
    public final PopupWindow popup;

    public MenuPopup(View anchorView, View contentView) {
        this.anchorView = anchorView;
        this.popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public boolean isShowing() {
        return this.popup.isShowing();
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean focusable) {
        // Focusability is set before showing, because PopupWindow applies it when the popup is
        // shown.
        this.popup.setFocusable(focusable);
        // The offsets apply only when useOffsets is set.
        this.popup.showAsDropDown(this.anchorView, useOffsets ? x : 0, useOffsets ? y : 0);
    }
}
