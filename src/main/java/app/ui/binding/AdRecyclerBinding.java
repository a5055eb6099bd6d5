/*
 * Binds activity_notifications, a list screen with a RecyclerView, an empty state, a loading image
 * and the native ad views. inflate adds the root to the parent by hand when asked, then calls
 * bind. Unlike most bindings here, bind looks up every view the constructor takes, ten children in
 * all, and throws NullPointerException naming the first one missing. The constructor stores
 * footerLayout under the name emptyView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdRecyclerBinding {
  /**
   * This is the layout root, cast to ConstraintLayout by bind.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView emptyImage;

  public final ImageView loadingImage;

  /**
   * bind fails if this view is absent, so callers may assume it is non-null.
   */
  public final RecyclerView recyclerView;

  public final FrameLayout adContainer;

  public final NativeAdLayout nativeAdView;

  public final ShimmerFrameLayout shimmerView;

  /** The empty state shown instead of the list: footerLayout, which holds emptyImage and emptyText. */
  public final ConstraintLayout emptyView;

  /** The toolbar (back arrow and title); a tap goes back. */
  public final ConstraintLayout headerLayout;

  /**
   * emptyText is required by bind but not stored, so the empty message can only be reached through
   * emptyView's children.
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
    // footerLayout and emptyView are the same object, and only the emptyView name is exposed.
    this.emptyView = footerLayout;
    this.headerLayout = headerLayout;
  }

    @NonNull
    public static AdRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached, and the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is this layout's root, which bind casts.
        View root = inflater.inflate(R.layout.activity_notifications, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdRecyclerBinding bind(@NonNull View root) {
        // Every child view that a field keeps is required; leave the block at the first one that
        // is missing.
        int id;
        // The order of lookups decides which id is reported when several are missing. For example,
        // if both headerLayout and recyclerView are absent, only headerLayout is named.
        missingId: {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = root.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.emptyImage;
            ImageView emptyImage = root.findViewById(id);
            if (emptyImage == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = root.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = root.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.loadingImage;
            ImageView loadingImage = root.findViewById(id);
            if (loadingImage == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = root.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refadslayout;
            FrameLayout adContainer = root.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.refadslayoutFb;
            NativeAdLayout nativeAdView = root.findViewById(id);
            if (nativeAdView == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerView = root.findViewById(id);
            if (shimmerView == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyText = root.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }
            // All ten found views are passed, so no slot is left null.
            return new AdRecyclerBinding((ConstraintLayout) root, contentLayout, emptyImage, headerLayout, footerLayout, loadingImage, recyclerView, adContainer, nativeAdView, shimmerView, emptyText);
        }
        // id holds the failing lookup's id when control reaches here through a break.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
