package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Menu card binding rooted at a MaterialCardView. It keeps three images, two layouts, a footer and
 * a divider.
 */
public final class CardMenuBinding {
  public final MaterialCardView rootView;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final ImageView startImage;

  public final ImageView endImage;

  public final ConstraintLayout footerLayout;

  public final View divider;

  /**
   * Sixteen arguments, of which eight are kept. Five ImageView slots appear close together; keep
   * their exact positions.
   */
  public CardMenuBinding(MaterialCardView rootView, TextView titleText,
      ConstraintLayout headerLayout, ConstraintLayout rootLayout,
      ConstraintLayout contentLayout, ImageView iconImage,
      ImageView leadingIcon, ImageView startImage,
      TextView menuText, ConstraintLayout bodyLayout,
      ImageView trailingIcon, ImageView badgeImage,
      ImageView endImage, ConstraintLayout footerLayout,
      TextView captionText, View divider) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.startImage = startImage;
    this.endImage = endImage;
    this.footerLayout = footerLayout;
    this.divider = divider;
  }
}
