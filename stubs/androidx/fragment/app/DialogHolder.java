// Stand-in for an AndroidX Fragment internal (not served): dismisses the dialog it holds.
package androidx.fragment.app;

import android.content.DialogInterface;

public final class DialogHolder {
    public final DialogInterface dialog;

    public DialogHolder(DialogInterface dialog) {
        this.dialog = dialog;
    }

    public final void dismiss() {
        this.dialog.dismiss();
    }
}
