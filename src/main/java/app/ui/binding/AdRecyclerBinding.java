package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds a list screen that has a RecyclerView, an empty-state image and a native ad area with a
 * shimmer placeholder.
 */
public final class AdRecyclerBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView emptyImage;

  public final ImageView loadingImage;

  public final RecyclerView recyclerView;

  public final FrameLayout adContainer;

  public final NativeAdLayout nativeAdView;

  public final ShimmerFrameLayout shimmerView;

  /**
   * Eleven positional arguments, of which eight are kept. The three ConstraintLayouts and several
   * ImageViews share types, so argument order must be followed exactly.
   */
  public AdRecyclerBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView emptyImage, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, ImageView loadingImage,
      RecyclerView recyclerView, FrameLayout adContainer,
      NativeAdLayout nativeAdView, ShimmerFrameLayout shimmerView,
      TextView emptyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyImage = emptyImage;
    this.loadingImage = loadingImage;
    this.recyclerView = recyclerView;
    this.adContainer = adContainer;
    this.nativeAdView = nativeAdView;
    this.shimmerView = shimmerView;
  }
}
