package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds a list screen with an empty-state image and a native ad area with shimmer. All views
 * except headerLayout are kept.
 */
public final class AdRecyclerListBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView emptyImage;

  public final RecyclerView recyclerView;

  public final FrameLayout adContainer;

  public final NativeAdLayout nativeAdView;

  public final ShimmerFrameLayout shimmerView;

  /**
   * Eight arguments. rootView, contentLayout and headerLayout are all ConstraintLayout, so their
   * order must be followed exactly.
   */
  public AdRecyclerListBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, ImageView emptyImage,
      RecyclerView recyclerView, FrameLayout adContainer,
      NativeAdLayout nativeAdView, ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.adContainer = adContainer;
    this.nativeAdView = nativeAdView;
    this.shimmerView = shimmerView;
  }
}
