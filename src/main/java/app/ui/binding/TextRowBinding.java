/*
 * Plain holder for a row with a flag image, an arrow image and a label; the constructor stores
 * every argument.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextRowBinding {
  public final ConstraintLayout rootView;

  public final ImageView flagImage;

  public final ImageView arrowImage;

  public final TextView labelText;

  /**
   * There is no inflate or bind, so callers must find these views themselves.
   */
  public TextRowBinding(ConstraintLayout rootView, ImageView flagImage,
      ImageView arrowImage, TextView labelText) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
  }
}
