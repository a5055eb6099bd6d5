/*
 * Binds activity_notification_detail, a ConstraintLayout root holding a card, a title, icons and
 * the native ad views. inflate adds the root to the parent by hand when asked and then calls bind.
 * bind needs eight children in a fixed order and throws NullPointerException naming the first one
 * it cannot find. The constructor also exposes three of these views under second names.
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
import androidx.core.widget.NestedScrollView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class AdListBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final MaterialCardView cardView;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ImageView closeImage;

  /**
   * Found under refadslayout. The NativeAdLayout below is found under refadslayoutFb, and the
   * shimmer under shimmer_view_container.
   */
  public final FrameLayout adContainer;

  public final NativeAdLayout nativeAdView;

  public final ShimmerFrameLayout shimmerView;

  public final TextView sponsoredText;

  /** The notification detail's names for its views: title, body (companyName) and image. */
  public final TextView title;

  public final TextView companyName;

  public final ImageView adImage;

  /**
   * Ten of the fifteen arguments are kept. The last three assignments make title, companyName and
   * adImage refer to the same objects as titleText, sponsoredText and iconImage, so a change made
   * through either name shows on one view.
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
    this.title = titleText;
    this.companyName = sponsoredText;
    this.adImage = iconImage;
  }

    @NonNull
    public static AdListBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form, which gives a detached root whose XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the layout root and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdListBinding bind(@NonNull View root) {
        // Every child view that a field keeps is required; leave the block at the first one that
        // is missing. The constructor's other views are not kept, so they are not looked up.
        int id;
        // Each lookup sets id before searching, so a break carries the failing id to the throw. If
        // closeImage is absent, for example, the message ends with closeImage's resource name.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = root.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.iconImage;
            ImageView iconImage = root.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = root.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.closeImage;
            ImageView closeImage = root.findViewById(id);
            if (closeImage == null) {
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
            id = R.id.sponsoredText;
            TextView sponsoredText = root.findViewById(id);
            if (sponsoredText == null) {
                break missingId;
            }
            // The nulls go to contentLayout, actionImage, bodyLayout, scrollView, headerImage and
            // captionText, none of which is looked up.
            return new AdListBinding((ConstraintLayout) root, cardView, null, iconImage, titleText, null, null, closeImage, adContainer, nativeAdView, null, null, shimmerView, null, sponsoredText);
        }
        // This is reached only through a break, and always with the id of the first missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
