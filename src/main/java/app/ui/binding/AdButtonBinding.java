package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binds an ad screen with a progress bar, an icon, a MaterialButton and a native ad area with
 * shimmer.
 */
public final class AdButtonBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ProgressBar progressBar;

  public final ImageView iconImage;

  public final MaterialButton actionButton;

  public final FrameLayout adContainer;

  public final NativeAdLayout nativeAdView;

  public final ShimmerFrameLayout shimmerView;

  /**
   * Twelve arguments, of which eight are kept. Four ConstraintLayout parameters appear at
   * different positions, and swapping them goes unnoticed at compile time.
   */
  public AdButtonBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView closeImage, ConstraintLayout headerLayout,
      ProgressBar progressBar, ImageView iconImage,
      TextView titleText, MaterialButton actionButton,
      FrameLayout adContainer, NativeAdLayout nativeAdView,
      ShimmerFrameLayout shimmerView, ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.adContainer = adContainer;
    this.nativeAdView = nativeAdView;
    this.shimmerView = shimmerView;
  }
}
