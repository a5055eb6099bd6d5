/*
 * Binds the card_menu result dialog. Every constructor slot is filled with null, so the eight
 * final fields are always null on bindings made by inflate. inflate then fills six non-final
 * control fields by id, with no null checks. Four further fields are copied from those controls as
 * aliases, so both names reach the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.google.android.material.card.MaterialCardView;

public final class CardMenuBinding {
  public final MaterialCardView rootView;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final ImageView startImage;

  public final ImageView endImage;

  public final ConstraintLayout footerLayout;

  public final View divider;

  /**
   * Eight of the sixteen arguments are kept. inflate passes null for all of them, so only the
   * fields assigned after construction hold views.
   */
  public CardMenuBinding(MaterialCardView rootView, TextView titleText,
      ConstraintLayout headerLayout, ConstraintLayout rootLayout,
      ConstraintLayout contentLayout, ImageView iconImage,
      ImageView leadingIcon, ImageView startImage,
      TextView menuText, ConstraintLayout bodyLayout,
      ImageView trailingIcon, ImageView badgeImage,
      ImageView endImage, ConstraintLayout footerLayout,
      TextView captionText, View divider) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.startImage = startImage;
    this.endImage = endImage;
    this.footerLayout = footerLayout;
    this.divider = divider;
  }

  // The result dialog's controls (layout card_menu), as the translate screen names them.
  public ImageView btnPlayHandle;

  /**
   * Starts null and is set only by inflate. speakButton and stopButton are copies of btnPlayHandle
   * and btnPauseHandle.
   */
  public ImageView btnPauseHandle;

  public View termsLayout;

  public ImageView crossIv;

  public ImageView shareBtn;

  public ImageView downloadBtn;

  /** The play and pause controls under the names the speak listeners use. */
  public ImageView speakButton;

  public ImageView stopButton;

  /** downloadBtn and shareBtn under the names their enable-again jobs use. */
  public ImageView actionButton;

  /**
   * Copied from shareBtn, while actionButton is copied from downloadBtn.
   */
  public ImageView saveButton;

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CardMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent goes straight to the inflater. When it is true and parent is non-null,
    // LayoutInflater returns parent, so the cast needs parent itself to be a MaterialCardView.
    MaterialCardView root = (MaterialCardView) inflater.inflate(R.layout.card_menu, parent, attachToParent);
    // All fifteen view slots are null, and only the root is stored.
    CardMenuBinding binding = new CardMenuBinding(root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    binding.btnPlayHandle = root.findViewById(R.id.btn_play_handle);
    binding.btnPauseHandle = root.findViewById(R.id.btn_pause_handle);
    binding.termsLayout = root.findViewById(R.id.terms_layout);
    binding.crossIv = root.findViewById(R.id.cross_iv);
    binding.shareBtn = root.findViewById(R.id.share_btn);
    binding.downloadBtn = root.findViewById(R.id.download_btn);
    // The aliases are copied after the lookups. Copying them earlier would copy null, and
    // reassigning the originals later does not update the aliases.
    binding.speakButton = binding.btnPlayHandle;
    binding.stopButton = binding.btnPauseHandle;
    binding.actionButton = binding.downloadBtn;
    binding.saveButton = binding.shareBtn;
    return binding;
  }
}
