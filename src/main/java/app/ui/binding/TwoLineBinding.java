/*
 * Plain holder for a two-text row with a content layout, built only through its constructor, which
 * keeps four of its eight arguments.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class TwoLineBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TextView sourceText;

  public final TextView targetText;

  /**
   * cardView, swapImage, micImage and hintText are accepted but not stored.
   */
  public TwoLineBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      TextView sourceText, MaterialCardView cardView,
      ImageView swapImage, ImageView micImage, TextView targetText,
      TextView hintText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.sourceText = sourceText;
    this.targetText = targetText;
  }
}
