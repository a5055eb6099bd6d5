/*
 * Binds one row of card_item_layout. inflate looks up four child views without null checks and
 * hands them to the constructor, which keeps three of them along with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView ivBook;

  public final TextView titleText;

  /**
   * cardView is dropped, and iconImage is stored as ivBook.
   */
  public CardItemBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      MaterialCardView cardView, ImageView iconImage,
      TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBook = iconImage;
    this.titleText = titleText;
  }

  // Phrase book category row.
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, then added by hand, so the returned root is the row itself. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Ids that are absent become null fields rather than errors.
    return new CardItemBinding((ConstraintLayout) root, root.findViewById(R.id.content_layout),
        root.findViewById(R.id.card_view), root.findViewById(R.id.iv_book),
        root.findViewById(R.id.title));
  }
}
