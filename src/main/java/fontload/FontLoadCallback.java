/*
 * Receives the typeface once a font load finishes.
 */
package fontload;

import android.graphics.Typeface;

public interface FontLoadCallback {
    void onLoaded(Typeface typeface);
}
