/*
 * Binds activity_create_story, the create-story screen. bind passes three looked-up views to the
 * constructor, with null in every other slot, and then fills seven non-final fields by id. No
 * lookup is checked for null, so a missing id leaves its field null. The root must be a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.Utils.AutoResizeEditText;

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

  public final AutoResizeEditText inputStoryTEV;

  /**
   * toolbarLayout is dropped, and inputEditText is stored as inputStoryTEV.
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
    // bind fills this field from storyEditText.
    this.inputStoryTEV = inputEditText;
  }

  /** The story card that is rendered to the image. */
  public View dialogue;

  /** The editing controls, hidden once the story is saved. */
  public View lnProgress;

  /** The done view with share and close, shown once the story is saved. */
  public View dialogUi;

  /**
   * Starts null and is set only by bind, as are the save, share and close buttons.
   */
  public View fontButton;

  public View saveButton;

  public View shareButton;

  public View closeButton;

  public static EditorBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root's XML layout params are ignored and it comes back
    // detached.
    return bind(inflater.inflate(R.layout.activity_create_story, null, false));
  }

  /** The create-story screen: the views the callers use, the constructor's others left null. */
  public static EditorBinding bind(View root) {
    // Only swapButton, micButton and the story text field are passed. speakButton, copyButton,
    // clearButton, cameraImage, inputLayout and outputLayout stay null.
    EditorBinding binding = new EditorBinding((ConstraintLayout) root, root.findViewById(R.id.swapButton),
        root.findViewById(R.id.micButton), null, null, null, null, null, null, null,
        root.findViewById(R.id.storyEditText));
    // These are assigned after construction, so they are non-final, and each is null if its id is
    // absent.
    binding.dialogue = root.findViewById(R.id.dialogue);
    binding.lnProgress = root.findViewById(R.id.lnProgress);
    binding.dialogUi = root.findViewById(R.id.dialogUi);
    binding.fontButton = root.findViewById(R.id.fontButton);
    binding.saveButton = root.findViewById(R.id.saveButton);
    binding.shareButton = root.findViewById(R.id.shareButton);
    binding.closeButton = root.findViewById(R.id.closeButton);
    return binding;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
