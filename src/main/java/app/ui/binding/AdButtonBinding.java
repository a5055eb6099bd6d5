/*
 * Holds the views of the activity_splash layout for the screen that uses them. inflate builds the
 * layout without attaching it, adds it to the parent by hand when asked, and hands the root to
 * bind. bind looks up the eight child views that the fields keep, in a fixed order, and calls the
 * constructor with null in the slots it does not keep. A lookup that finds nothing makes bind
 * throw NullPointerException with that view's resource name. getRoot returns the same root view
 * that bind was given.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and is set once in the constructor, so a binding always points at the views
 * of one inflated layout.
 */
public final class AdButtonBinding {
  /**
   * bind casts the root it is given, so a layout whose root is not a ConstraintLayout fails with
   * ClassCastException before any field is set.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ProgressBar progressBar;

  public final ImageView iconImage;

  public final MaterialButton startButton;

  /**
   * adContainer is found under refadslayout, and nativeAdView under refadslayoutFb.
   */
  public final FrameLayout adContainer;

  public final NativeAdLayout nativeAdView;

  public final ShimmerFrameLayout shimmerView;

  public final MaterialButton acceptButton;

  /**
   * Thirteen arguments, of which nine are kept (the splash terms' accept button last). Four ConstraintLayout parameters appear at
   * different positions, and swapping them goes unnoticed at compile time.
   */
  public AdButtonBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView closeImage, ConstraintLayout headerLayout,
      ProgressBar progressBar, ImageView iconImage,
      TextView titleText, MaterialButton startButton,
      FrameLayout adContainer, NativeAdLayout nativeAdView,
      ShimmerFrameLayout shimmerView, ConstraintLayout footerLayout,
      MaterialButton acceptButton) {
    // closeImage, headerLayout, titleText and footerLayout are accepted but not stored, and bind
    // passes null for each of them.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.iconImage = iconImage;
    this.startButton = startButton;
    this.adContainer = adContainer;
    this.nativeAdView = nativeAdView;
    this.shimmerView = shimmerView;
    this.acceptButton = acceptButton;
  }

    @NonNull
    public static AdButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied, and the view
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed on to the inflater, so the call returns the layout's own
        // root rather than the parent, which is what bind needs. A non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdButtonBinding bind(@NonNull View root) {
        // Every child view that a field keeps is required; leave the block at the first one that
        // is missing. The constructor's other views are not kept, so they are not looked up.
        int id;
        // Each break jumps past the return to the throw below, and id still holds the id that
        // failed. For example, if the progress bar is absent, id is R.id.progressBar and the
        // message ends with that resource's name.
        missingId: {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = root.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = root.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.iconImage;
            ImageView iconImage = root.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.startButton;
            MaterialButton startButton = root.findViewById(id);
            if (startButton == null) {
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
            id = R.id.acceptButton;
            MaterialButton acceptButton = root.findViewById(id);
            if (acceptButton == null) {
                break missingId;
            }
            // The nulls fill the unkept slots in constructor order: closeImage, headerLayout,
            // titleText and footerLayout.
            return new AdButtonBinding((ConstraintLayout) root, contentLayout, null, null, progressBar, iconImage, null, startButton, adContainer, nativeAdView, shimmerView, null, acceptButton);
        }
        // getResourceName returns the package:type/entry form of the id. It throws
        // Resources.NotFoundException if the id has no name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
