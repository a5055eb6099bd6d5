/*
 * Binds exit_sheet_layout using the same inflate-then-bind pattern as the other required-view
 * bindings. bind needs four children in order (crossIv, existBtn, refadslayout, refadslayoutFb),
 * and the first one it cannot find ends the lookup with NullPointerException naming its id. The
 * root must be a MaterialCardView, because bind casts it before building the binding.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the exit sheet: its close icon, its exit button and the native ad views.
 */
public final class AdButtonCardBinding {
  public final MaterialCardView rootView;

  public final ImageView closeIcon;

  public final MaterialButton exitButton;

  public final FrameLayout adFrame;

  public final NativeAdLayout nativeAdView;

  /**
   * Five of the eight arguments are kept. contentLayout, guideline and shimmerView are accepted
   * and then dropped, which is why bind passes null for them and never looks them up.
   */
  public AdButtonCardBinding(MaterialCardView rootView, ImageView closeIcon,
      ConstraintLayout contentLayout, MaterialButton exitButton,
      Guideline guideline, FrameLayout adFrame,
      NativeAdLayout nativeAdView, ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.exitButton = exitButton;
    this.adFrame = adFrame;
    this.nativeAdView = nativeAdView;
  }

    @NonNull
    public static AdButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are ignored and the sheet
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdButtonCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the call returns the card itself. Attaching is
        // done below only when the caller asks for it.
        View root = inflater.inflate(R.layout.exit_sheet_layout, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdButtonCardBinding bind(@NonNull View root) {
        // Every child view that a field keeps is required; leave the block at the first one that
        // is missing. The constructor's other views are not kept, so they are not looked up.
        int id;
        // If existBtn is missing, for example, the break leaves id at R.id.existBtn, and the throw
        // below names that resource.
        missingId: {
            id = R.id.crossIv;
            ImageView closeIcon = root.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.existBtn;
            MaterialButton exitButton = root.findViewById(id);
            if (exitButton == null) {
                break missingId;
            }
            id = R.id.refadslayout;
            FrameLayout adFrame = root.findViewById(id);
            if (adFrame == null) {
                break missingId;
            }
            id = R.id.refadslayoutFb;
            NativeAdLayout nativeAdView = root.findViewById(id);
            if (nativeAdView == null) {
                break missingId;
            }
            // The nulls sit in the slots for contentLayout, guideline and shimmerView.
            return new AdButtonCardBinding((MaterialCardView) root, closeIcon, null, exitButton, null, adFrame, nativeAdView, null);
        }
        // The id still holds whichever lookup failed, so the message names exactly one missing
        // view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
