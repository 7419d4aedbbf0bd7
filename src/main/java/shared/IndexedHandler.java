/*
 * FormRequest.load calls onFailure when it has no content. The error is turned into text by string
 * concatenation, so a null error prints as "null".
 */
package shared;

import android.util.Log;

// Kind 24: the failure handler of a form request; logs the failure.
public final class IndexedHandler {
    public final int kind;
    public final Object target;

    public IndexedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onFailure(Object error) {
        Log.w("FormRequest", "Form load failed: " + error);
    }
}
