package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.Utils.AutoResizeEditText;

/**
 * Binds the editor screen: five FloatingActionButtons, a camera image, the input and output
 * layouts, and the text field.
 */
public final class EditorBinding {
  public final ConstraintLayout rootView;

  public final FloatingActionButton swapButton;

  public final FloatingActionButton micButton;

  public final FloatingActionButton speakButton;

  public final FloatingActionButton copyButton;

  public final FloatingActionButton clearButton;

  public final ImageView cameraImage;

  public final ConstraintLayout inputLayout;

  public final ConstraintLayout outputLayout;

  /**
   * This field's type is the app's AutoResizeEditText, so the layout must declare that class and
   * not a plain EditText.
   */
  public final AutoResizeEditText inputEditText;

  /**
   * Eleven arguments, of which ten are kept; toolbarLayout is not. Five FloatingActionButtons come
   * in a row, so swapping any two still compiles.
   */
  public EditorBinding(ConstraintLayout rootView, FloatingActionButton swapButton,
      FloatingActionButton micButton, FloatingActionButton speakButton,
      FloatingActionButton copyButton, FloatingActionButton clearButton,
      ImageView cameraImage, ConstraintLayout toolbarLayout,
      ConstraintLayout inputLayout, ConstraintLayout outputLayout,
      AutoResizeEditText inputEditText) {
    this.rootView = rootView;
    this.swapButton = swapButton;
    this.micButton = micButton;
    this.speakButton = speakButton;
    this.copyButton = copyButton;
    this.clearButton = clearButton;
    this.cameraImage = cameraImage;
    this.inputLayout = inputLayout;
    this.outputLayout = outputLayout;
    this.inputEditText = inputEditText;
  }
}
