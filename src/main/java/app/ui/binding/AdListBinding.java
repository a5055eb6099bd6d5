package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the ad list screen. NativeAdLayout comes from com.facebook.ads and ShimmerFrameLayout from
 * com.facebook.shimmer, so both libraries must stay on the classpath.
 */
public final class AdListBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView cardView;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ImageView closeImage;

  public final FrameLayout adContainer;

  public final NativeAdLayout nativeAdView;

  public final ShimmerFrameLayout shimmerView;

  public final TextView sponsoredText;

  /**
   * Fifteen arguments, of which nine are kept. Adjacent ImageView and ConstraintLayout parameters
   * can be swapped without a compile error.
   */
  public AdListBinding(ConstraintLayout rootView, MaterialCardView cardView,
      ConstraintLayout contentLayout, ImageView iconImage,
      TextView titleText, ImageView actionImage,
      ConstraintLayout bodyLayout, ImageView closeImage,
      FrameLayout adContainer, NativeAdLayout nativeAdView,
      NestedScrollView scrollView, ImageView headerImage,
      ShimmerFrameLayout shimmerView, TextView captionText,
      TextView sponsoredText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.adContainer = adContainer;
    this.nativeAdView = nativeAdView;
    this.shimmerView = shimmerView;
    this.sponsoredText = sponsoredText;
  }
}
