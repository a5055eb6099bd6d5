/*
 * Plain holder for a row with a title, a subtitle and two images. Its constructor stores every
 * argument, and it has no inflate, bind or getRoot.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final ImageView iconImage;

  public final ImageView actionImage;

  public final TextView subtitleText;

  public ListItemBinding(ConstraintLayout rootView, TextView titleText,
      ImageView iconImage, ImageView actionImage,
      TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionImage = actionImage;
    this.subtitleText = subtitleText;
  }
}
