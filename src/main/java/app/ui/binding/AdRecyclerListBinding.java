/*
 * Binds fragment_saved_data, a list with an image, a RecyclerView and the native ad views. bind
 * looks each view up and passes the results straight to the constructor without checking for null.
 * Any id that is absent therefore leaves its field null instead of throwing. There is no no-parent
 * inflate overload in this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class AdRecyclerListBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView emptyImage;

  public final RecyclerView recyclerView;

  public final FrameLayout adContainer;

  public final NativeAdLayout nativeAdView;

  public final ShimmerFrameLayout shimmerView;

  /**
   * headerLayout is accepted and dropped, so the bottom_card view that bind passes to it is not
   * reachable from the binding.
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

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates the saved-notes list layout (fragment_saved_data), which the bookmarks list shares. */
  public static AdRecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_saved_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the views of an inflated fragment_saved_data. */
  public static AdRecyclerListBinding bind(View root) {
    // Arguments map in order: adCard to contentLayout, bottom_card to the dropped headerLayout,
    // nodata to emptyImage, then the list and the ad views. A result of the wrong class under any
    // of these ids throws ClassCastException here.
    return new AdRecyclerListBinding((ConstraintLayout) root, root.findViewById(R.id.adCard),
        root.findViewById(R.id.bottom_card), root.findViewById(R.id.nodata),
        root.findViewById(R.id.recyclerView), root.findViewById(R.id.refadslayout),
        root.findViewById(R.id.refadslayoutFb), root.findViewById(R.id.shimmer_view_container));
  }
}
