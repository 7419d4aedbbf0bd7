// Stand-in for an AndroidX Fragment internal (not served): dismisses the dialog it holds.
package androidx.fragment.app;

import android.content.DialogInterface;

public final class d1_2 {
    public final DialogInterface b;

    public d1_2(DialogInterface b) {
        this.b = b;
    }

    public final void a() {
        this.b.dismiss();
    }
}
