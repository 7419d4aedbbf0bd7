/*
 * Resolves the progressDrawable attribute from a view's attributes and default style, and keeps
 * the bitmap behind it in sampleTile. A plain bitmap drawable is used directly, and a layer list
 * is searched for a bitmap layer. Any other drawable leaves sampleTile as it was.
 */
package app.compat2;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Reads the progress drawable from the attributes and keeps the bitmap it tiles, if any.
 */
public final class ProgressTileHelper {
    public final ProgressBar view;
    /**
     * Null until loadFromAttributes finds a bitmap; a later call that finds none keeps the earlier
     * bitmap.
     */
    public Bitmap sampleTile;

    public ProgressTileHelper(ProgressBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray array = this.view.getContext().obtainStyledAttributes(
                attributeSet, new int[] {android.R.attr.progressDrawable}, defStyleAttr, 0);
        Drawable drawable = array.getDrawable(0);
        // The drawable has already been read, so the array can go back to the pool before the
        // layers are examined.
        array.recycle();
        // A layer list gives its first bitmap layer.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            // Cleared so that the loop stops at the first bitmap layer; if no layer is a bitmap,
            // drawable stays null and nothing is stored.
            drawable = null;
            // With layers [shape, bitmap, bitmap], index 1 is taken and the loop ends before it
            // reaches index 2.
            for (int i = 0; i < layers.getNumberOfLayers() && drawable == null; i++) {
                if (layers.getDrawable(i) instanceof BitmapDrawable) {
                    drawable = layers.getDrawable(i);
                }
            }
        }
        if (drawable instanceof BitmapDrawable) {
            this.sampleTile = ((BitmapDrawable) drawable).getBitmap();
        }
    }
}
