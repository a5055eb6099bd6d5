package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class PaddedInsetDrawable extends InsetDrawable {


  public final int padding;

  public PaddedInsetDrawable(int padding, Drawable drawable) {
    // Only left and right are inset; top and bottom stay zero.
    super(drawable, padding, 0, padding, 0);

    this.padding = padding;
  }


  // Width is the intrinsic height plus the left and right insets.
  @Override public int getIntrinsicWidth() {
    // E.g. height 24 and padding 8 give width 40, whatever the wrapped drawable's own width.
    return getIntrinsicHeight() + padding + padding;
  }

}
