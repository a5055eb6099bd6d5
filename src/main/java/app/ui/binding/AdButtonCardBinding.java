package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds an ad card with an icon, an action button and the native ad views.
 */
public final class AdButtonCardBinding {
  public final MaterialCardView rootView;

  public final ImageView iconImage;

  public final MaterialButton actionButton;

  public final FrameLayout adFrame;

  public final NativeAdLayout nativeAdView;

  /**
   * Eight arguments, of which five are kept. Unlike the other ad bindings, the ShimmerFrameLayout
   * is not kept here.
   */
  public AdButtonCardBinding(MaterialCardView rootView, ImageView iconImage,
      ConstraintLayout contentLayout, MaterialButton actionButton,
      Guideline guideline, FrameLayout adFrame,
      NativeAdLayout nativeAdView, ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.adFrame = adFrame;
    this.nativeAdView = nativeAdView;
  }
}
