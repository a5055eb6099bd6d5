package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Card binding whose root is a MaterialCardView, not a ConstraintLayout like most of the other
 * bindings.
 */
public final class InputCardBinding {
  public final MaterialCardView rootView;

  public final EditText inputEditText;

  public final ImageView clearImage;

  public final MaterialButton saveButton;

  /**
   * In this binding adContainer holds the NativeAdLayout and adFrame holds the FrameLayout.
   */
  public final NativeAdLayout adContainer;

  public final FrameLayout adFrame;

  /**
   * Eleven arguments, of which six are kept. closeImage and clearImage share a type and sit one
   * slot apart.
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
  }
}
