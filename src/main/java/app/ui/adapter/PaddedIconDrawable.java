/*
 * Wraps a drawable with equal left and right insets and no vertical inset, reporting width as
 * height plus both insets: height 24, inset 14 gives 52.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class PaddedIconDrawable extends InsetDrawable {
    public final int inset;

    public PaddedIconDrawable(int inset, Drawable drawable) {
        super(drawable, inset, 0, inset, 0);
        this.inset = inset;
    }

    @Override
    public int getIntrinsicWidth() {
        return getIntrinsicHeight() + this.inset + this.inset;
    }
}
