/*
 * Plain holder for a screen with a floating action button, a card, a list and the native ad views.
 * The only way to build it is to call the constructor with views that have already been found;
 * there is no inflate, bind or getRoot.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAdBinding {
  /**
   * This is the root view passed by the caller. Every field is final and set only in the
   * constructor.
   */
  public final ConstraintLayout rootView;

  public final FloatingActionButton fabButton;

  public final MaterialCardView cardView;

  public final ImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  public final FrameLayout adContainer;

  public final NativeAdLayout nativeAdView;

  public final ShimmerFrameLayout shimmerView;

  /**
   * Nine of the fourteen arguments are kept. headerLayout, footerLayout, closeImage, titleText and
   * subtitleText are dropped.
   */
  public FabAdBinding(ConstraintLayout rootView, FloatingActionButton fabButton,
      MaterialCardView cardView, ConstraintLayout headerLayout,
      ImageView iconImage, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ImageView closeImage,
      RecyclerView recyclerView, FrameLayout adContainer,
      NativeAdLayout nativeAdView, ShimmerFrameLayout shimmerView,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.fabButton = fabButton;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.adContainer = adContainer;
    this.nativeAdView = nativeAdView;
    this.shimmerView = shimmerView;
  }
}
