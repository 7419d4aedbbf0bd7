// Stand-in for an AndroidX internal (not served): content info holder for releases before API 25.
package androidx.activity.result;

import android.content.ClipDescription;
import android.net.Uri;

public final class d_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;

    public d_2(Uri a, ClipDescription b, Uri c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
