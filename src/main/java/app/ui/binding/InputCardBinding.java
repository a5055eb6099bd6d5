/*
 * Binds dialog_input_card, a card with a close icon, a text field and a save button. inflate
 * passes three looked-up views and leaves the other constructor slots null, with no null checks.
 * The constructor exposes the text field under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class InputCardBinding {
  public final MaterialCardView rootView;

  public final EditText inputEditText;

  public final ImageView clearImage;

  public final MaterialButton saveButton;

  public final NativeAdLayout adContainer;

  public final FrameLayout adFrame;

  /**
   * Six of the eleven arguments are stored in the fields above. closeImage and inputText are
   * assigned in the constructor too, which final fields allow even though they are declared
   * further down. contentLayout, titleText, hintText and footerLayout are dropped.
   */
  public InputCardBinding(MaterialCardView rootView, ImageView closeImage,
      EditText inputEditText, ImageView clearImage,
      MaterialButton saveButton, NativeAdLayout adContainer,
      FrameLayout adFrame, ConstraintLayout contentLayout,
      TextView titleText, TextView hintText,
      ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.clearImage = clearImage;
    this.saveButton = saveButton;
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.closeImage = closeImage;
    // inputText and inputEditText refer to the same EditText.
    this.inputText = inputEditText;
  }

  /** The dialog's close icon. */
  public final ImageView closeImage;

  /** The name field again, under the name SaveConversationCoroutine reads. */
  public final EditText inputText;

  public MaterialCardView getRoot() {
    return rootView;
  }

  /** Inflates dialog_input_card; the views it does not hold are left null. */
  public static InputCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater. With true and a non-null parent, the result is parent,
    // so the cast needs parent to be a MaterialCardView.
    View root = inflater.inflate(R.layout.dialog_input_card, parent, attachToParent);
    // clearImage, adContainer and adFrame stay null. Any of the three looked-up ids that is absent
    // also yields null.
    return new InputCardBinding((MaterialCardView) root, root.findViewById(R.id.closeImage),
        root.findViewById(R.id.inputEditText), null, root.findViewById(R.id.saveButton), null, null,
        null, null, null, null);
  }
}
