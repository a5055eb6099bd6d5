/*
 * Binds dialog_phrase without requiring any view to be present. inflate passes the found title,
 * close and body views to the constructor, sets null for every other constructor slot, and then
 * fills six public non-final fields by id. A lookup that finds nothing leaves its field null
 * instead of throwing, so callers must handle null. The root must be a MaterialCardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

public final class AdCardBinding {
  public final MaterialCardView rootView;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final ImageView iconImage;

  public final ImageView closeImage;

  public final ImageView starImage;

  public final View divider;

  public final TextView bodyText;

  public final NativeAdLayout nativeAdView;

  public final FrameLayout adFrame;

  /**
   * Eleven of the eighteen arguments are kept. headerImage, headerLayout, bodyLayout, arrowImage,
   * footerLayout, actionLayout and actionImage are dropped.
   */
  public AdCardBinding(MaterialCardView rootView,
      ImageView headerImage, ConstraintLayout rootLayout,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      TextView titleText, ImageView iconImage,
      ImageView closeImage, ImageView starImage,
      ConstraintLayout bodyLayout, View divider,
      TextView bodyText, ImageView arrowImage,
      ConstraintLayout footerLayout, NativeAdLayout nativeAdView,
      FrameLayout adFrame, ConstraintLayout actionLayout,
      ImageView actionImage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.starImage = starImage;
    this.divider = divider;
    this.bodyText = bodyText;
    this.nativeAdView = nativeAdView;
    this.adFrame = adFrame;
  }

  // Phrase dialog: the phrase's two texts, play (default layout) or stop (loading
  // layout), share, copy and close. The other views of the constructor are not in this layout.
  public View layoutDefault;

  /**
   * Starts null and is set only by inflate. It is the loading counterpart of layoutDefault.
   */
  public View layoutLoading;

  /**
   * These four controls are non-final because inflate assigns them after the constructor returns.
   */
  public View playButton;

  public View stopButton;

  public View saveButton;

  public View shareButton;

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static AdCardBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and nothing is attached.
    View root = inflater.inflate(R.layout.dialog_phrase, null, false);
    // findViewById is generic, so each result is cast to the matching constructor parameter type.
    // A view of another class under one of these ids throws ClassCastException here.
    AdCardBinding binding = new AdCardBinding((MaterialCardView) root, null, null, null, null,
        root.findViewById(R.id.titleText), null, root.findViewById(R.id.closeImage), null, null,
        null, root.findViewById(R.id.bodyText), null, null, null, null, null, null);
    // These lookups run after construction, and any id that is absent from the layout leaves its
    // field null.
    binding.layoutDefault = root.findViewById(R.id.layout_default);
    binding.layoutLoading = root.findViewById(R.id.layout_loading);
    binding.playButton = root.findViewById(R.id.play_button);
    binding.stopButton = root.findViewById(R.id.stop_button);
    binding.saveButton = root.findViewById(R.id.save_button);
    binding.shareButton = root.findViewById(R.id.share_button);
    return binding;
  }
}
