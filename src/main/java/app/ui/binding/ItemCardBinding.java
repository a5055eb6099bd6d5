package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Card row binding that keeps eight views, including the divider as a plain View.
 */
public final class ItemCardBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final ConstraintLayout detailLayout;

  public final View divider;

  public final ImageView iconImage;

  public final TextView valueText;

  public final ImageView actionImage;

  public final ImageView favoriteImage;

  /**
   * Eleven arguments. ImageViews appear at four separate positions, and a misplaced one still
   * compiles.
   */
  public ItemCardBinding(ConstraintLayout rootView, ImageView leadingImage,
      TextView titleText, ConstraintLayout headerLayout,
      ConstraintLayout detailLayout, View divider,
      ImageView iconImage, TextView valueText,
      ImageView actionImage, ConstraintLayout footerLayout,
      ImageView favoriteImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.detailLayout = detailLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.actionImage = actionImage;
    this.favoriteImage = favoriteImage;
  }
}
