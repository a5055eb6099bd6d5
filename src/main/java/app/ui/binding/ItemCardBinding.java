/*
 * Binds one item_phrase_detail row. inflate fills every constructor slot with null, so the eight
 * final fields are null on bindings it makes. It then sets six non-final fields by id for the two
 * texts, play, stop, the card and its menu button, with no null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final ConstraintLayout detailLayout;

  public final View divider;

  public final ImageView iconImage;

  public final TextView valueText;

  public final ImageView actionImage;

  public final ImageView favoriteImage;

  /**
   * Eight of the eleven arguments are kept. leadingImage, headerLayout and footerLayout are
   * dropped.
   */
  public ItemCardBinding(ConstraintLayout rootView, ImageView leadingImage,
      TextView titleText, ConstraintLayout headerLayout,
      ConstraintLayout detailLayout, View divider,
      ImageView iconImage, TextView valueText,
      ImageView actionImage, ConstraintLayout footerLayout,
      ImageView favoriteImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.detailLayout = detailLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.actionImage = actionImage;
    // inflate passes null for all of these, so on its bindings only rootView is non-null among the
    // final fields.
    this.favoriteImage = favoriteImage;
  }

  // Phrase row: the phrase in the two languages, play and stop, the card and its
  // menu. The other views of the constructor are not in this layout.
  public TextView inputTv;

  public TextView outputTv;

  /**
   * Starts null and is assigned only by inflate, like the other five row fields.
   */
  public ImageView playVoice;

  public ImageView stopVoice;

  public View mainCard;

  public ImageView nextBtn;

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed to the inflater. With true and a non-null parent the call returns
    // parent, which the cast then requires to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.item_phrase_detail, parent, attachToParent);
    // All ten view slots are null.
    ItemCardBinding binding = new ItemCardBinding((ConstraintLayout) root, null, null, null, null,
        null, null, null, null, null, null);
    // These run after construction, so a missing id leaves its field null instead of throwing.
    binding.inputTv = root.findViewById(R.id.input_tv);
    binding.outputTv = root.findViewById(R.id.output_tv);
    binding.playVoice = root.findViewById(R.id.play_voice);
    binding.stopVoice = root.findViewById(R.id.stop_voice);
    binding.mainCard = root.findViewById(R.id.main_card);
    binding.nextBtn = root.findViewById(R.id.next_btn);
    return binding;
  }
}
