/*
 * Binds one saved_voice_list row with its two texts, bookmark icons, menu button and play and stop
 * controls. inflate does all the work itself: it adds the root to the parent by hand when asked,
 * then looks up twelve required children in order and throws NullPointerException naming the first
 * one missing. The constructor keeps some of them and exposes the root and the play and stop
 * images under second names. There is no bind or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class SavedVoiceListBinding {
  public final ConstraintLayout rootView;

  /**
   * This comes from input_tv. outputText below comes from output_tv.
   */
  public final TextView inputText;

  /**
   * These two icons are found under iv_book_disable and iv_book_enable.
   */
  public final ImageView unbookmarkedIcon;

  public final ImageView bookmarkedIcon;

  public final ImageView menuButton;

  public final TextView outputText;

  public final ImageView playVoiceImage;

  public final ImageView stopButton;

  /** The row's root, the view its holder shows. */
  public final ConstraintLayout rootLayout;

  /** Shown while the row is not playing (the play button). */
  public final ImageView expandedView;

  /** Shown while the row is playing (the stop button). */
  public final ImageView collapsedView;

  /**
   * The layout is inflated unattached so that the cast below gets the row's root. parent must be
   * non-null when attachToParent is true.
   */
  public static SavedVoiceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view in turn; the first one missing ends the lookup.
    int id;
    // If menu_btn is absent, for example, the eight lookups before it have succeeded, and the
    // message names menu_btn.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = root.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // This id comes from the androidx.core R class, not the app's. The view is required here but
      // not stored.
      id = androidx.core.R.id.icon;
      ImageView iconImage = root.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.input_tv;
      TextView inputText = root.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.iv_book_disable;
      ImageView unbookmarkedIcon = root.findViewById(id);
      if (unbookmarkedIcon == null) {
        break missingId;
      }

      id = R.id.iv_book_enable;
      ImageView bookmarkedIcon = root.findViewById(id);
      if (bookmarkedIcon == null) {
        break missingId;
      }

      id = R.id.lang_layout;
      ConstraintLayout langLayout = root.findViewById(id);
      if (langLayout == null) {
        break missingId;
      }

      id = R.id.main_card;
      ConstraintLayout mainCard = root.findViewById(id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuButton = root.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.output_tv;
      TextView outputText = root.findViewById(id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.play_voice;
      ImageView playVoiceImage = root.findViewById(id);
      if (playVoiceImage == null) {
        break missingId;
      }

      id = R.id.play_voice_layout;
      ConstraintLayout playVoiceLayout = root.findViewById(id);
      if (playVoiceLayout == null) {
        break missingId;
      }

      id = R.id.stop_voice;
      ImageView stopButton = root.findViewById(id);
      if (stopButton == null) {
        break missingId;
      }

      // constraintLayout2 goes to the rootLayout parameter, which the constructor ignores in
      // favour of rootView. langLayout, mainCard and playVoiceLayout are also required but not
      // stored.
      return new SavedVoiceListBinding((ConstraintLayout) root, constraintLayout2, iconImage,
          inputText, unbookmarkedIcon, bookmarkedIcon, langLayout, mainCard, menuButton, outputText,
          playVoiceImage, playVoiceLayout, stopButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Eight of the thirteen arguments are stored directly. rootLayout, iconImage, langLayout,
   * mainCard and playVoiceLayout are dropped.
   */
  public SavedVoiceListBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, ImageView iconImage,
      TextView inputText, ImageView unbookmarkedIcon, ImageView bookmarkedIcon,
      ConstraintLayout langLayout, ConstraintLayout mainCard,
      ImageView menuButton, TextView outputText,
      ImageView playVoiceImage, ConstraintLayout playVoiceLayout,
      ImageView stopButton) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.unbookmarkedIcon = unbookmarkedIcon;
    this.bookmarkedIcon = bookmarkedIcon;
    this.menuButton = menuButton;
    this.outputText = outputText;
    this.playVoiceImage = playVoiceImage;
    this.stopButton = stopButton;
    // These are aliases. rootLayout is the root itself, expandedView is playVoiceImage, and
    // collapsedView is stopButton.
    this.rootLayout = rootView;
    this.expandedView = playVoiceImage;
    this.collapsedView = stopButton;
  }
}
