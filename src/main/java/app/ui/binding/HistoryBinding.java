package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the history screen: the list, its empty-state image and text, the toolbar, and the clear
 * control.
 */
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
   * Fourteen arguments, of which nine are kept. Seven ImageView and four ConstraintLayout slots
   * make order mistakes invisible to the compiler.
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
}
