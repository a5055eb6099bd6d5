/*
 * Routes a popup menu choice to the PhraseDetailAdapter's callback. The menu item's id picks the
 * branch: the copy item calls onCopyClick and the share item calls onShareClick, each with the
 * position and details captured at construction.
 */
package app.ui.adapter;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import app.dorbeno.model.DorbeNoDetailsModel;
import kotlin.jvm.internal.Intrinsics;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class DorbeNoMenuListener implements PopupMenu.OnMenuItemClickListener {

  @NonNull public final PhraseDetailAdapter owner;

  public final int position;

  @NonNull public final DorbeNoDetailsModel details;


  public DorbeNoMenuListener(
      @NonNull PhraseDetailAdapter owner,
      int position, @NonNull DorbeNoDetailsModel details
  ) {
    this.owner = owner;
    this.position = position;
    this.details = details;
  }

  @Override public final boolean onMenuItemClick(MenuItem menuItem) {
    PhraseDetailAdapter owner = this.owner;
    int position = this.position;
    DorbeNoDetailsModel details = this.details;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(details, "$dorbeNoDetailsModel");
    Intrinsics.checkNotNullParameter(menuItem, "menuItem");
    // Any other item id matches neither case and does nothing.
    switch (menuItem.getItemId()) {
      case R.id.iv_copy:
        owner.callback.onCopyClick(position, details);
        break;
      case R.id.iv_share:
        owner.callback.onShareClick(position, details);
        break;
    }
    // Returning true reports every click as handled, including ids that matched no case above.
    return true;
  }
}
