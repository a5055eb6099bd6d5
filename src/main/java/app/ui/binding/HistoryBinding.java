/*
 * Binds activity_phares_details, the phrase list screen. inflate passes only the RecyclerView to
 * the constructor, so the other eight final fields are null. It then sets six non-final fields for
 * the language buttons, the spin image, the two labels and the back button. No lookup is checked,
 * and a missing id leaves null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryBinding {
  public final ConstraintLayout rootView;

  public final ImageView emptyImage;

  public final ConstraintLayout toolbarLayout;

  public final ConstraintLayout footerLayout;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final TextView hintText;

  public final ImageView clearImage;

  /**
   * Nine of the fourteen arguments are kept. contentLayout, listLayout, backImage, searchImage and
   * menuImage are dropped.
   */
  public HistoryBinding(ConstraintLayout rootView, ImageView emptyImage,
      ConstraintLayout contentLayout, ConstraintLayout listLayout,
      ConstraintLayout toolbarLayout, ConstraintLayout footerLayout,
      TextView titleText, RecyclerView recyclerView,
      TextView emptyText, ImageView backImage, ImageView searchImage,
      ImageView menuImage, TextView hintText, ImageView clearImage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.toolbarLayout = toolbarLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.clearImage = clearImage;
  }

  // Phrase list screen: the views its listeners use. The other views of the
  // constructor are not in this layout.
  public View inputLanguageButton;

  public View outputLanguageButton;

  /**
   * Starts null and is assigned only by inflate.
   */
  public ImageView imageSpin;

  public TextView textFirst;

  public TextView textSecond;

  public ImageView backButton;

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HistoryBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root comes back detached with its XML layout params ignored.
    View root = inflater.inflate(R.layout.activity_phares_details, null, false);
    // recyclerView is the only constructor field that inflate fills. A class mismatch under its id
    // throws ClassCastException.
    HistoryBinding binding = new HistoryBinding((ConstraintLayout) root, null, null, null, null, null,
        null, root.findViewById(R.id.recyclerView), null, null, null, null, null, null);
    // These lookups run after construction, so these fields cannot be final.
    binding.inputLanguageButton = root.findViewById(R.id.input_language_button);
    binding.outputLanguageButton = root.findViewById(R.id.output_language_button);
    binding.imageSpin = root.findViewById(R.id.image_spin);
    binding.textFirst = root.findViewById(R.id.text_first);
    binding.textSecond = root.findViewById(R.id.text_second);
    binding.backButton = root.findViewById(R.id.back_button);
    return binding;
  }
}
