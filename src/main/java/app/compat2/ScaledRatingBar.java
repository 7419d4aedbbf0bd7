/*
 * A rating bar whose width is measured from its star tile: the helper loads a tile bitmap from the
 * layout attributes, and onMeasure widens the bar to one tile per star.
 */
package app.compat2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.ironsource.sdk.mediation.R;

public final class ScaledRatingBar extends RatingBar {
    public final ProgressTileHelper drawableHelper;

    public ScaledRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeChecker.checkTheme(getContext(), this);
        ProgressTileHelper helper = new ProgressTileHelper(this);
        this.drawableHelper = helper;
        helper.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.drawableHelper.sampleTile;
        if (bitmap != null) {
            // For example, a 20-pixel tile and 5 stars request 100 pixels, resolved against the
            // width spec; the height stays as measured, and with no tile the normal size stands.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
