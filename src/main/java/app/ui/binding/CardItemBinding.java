package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Card item binding. The MaterialCardView passed to the constructor is not kept.
 */
public final class CardItemBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * Five arguments in this order; rootView and contentLayout share a type.
   */
  public CardItemBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      MaterialCardView cardView, ImageView iconImage,
      TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
