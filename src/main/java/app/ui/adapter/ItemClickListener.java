/*
 * Handles a tap on a language item. It shows that item's selectedView, then tells the adapter's
 * selection listener which language was picked and at which position. Binding, adapter and
 * position are all fixed when the listener is created.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.exitdialog.callbacks.LanguageSelectionListener;
import app.ui.binding.LanguageItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

  @NonNull public final LanguageItemBinding binding;

  @NonNull public final LanguageAdapter owner;

  public final int position;

  public ItemClickListener(
      @NonNull LanguageItemBinding binding,
      @NonNull LanguageAdapter owner,
      int position) {
    this.binding = binding;
    this.owner = owner;
    this.position = position;
  }

  @Override public final void onClick(View view) {
    LanguageItemBinding binding = this.binding;
    LanguageAdapter owner = this.owner;
    int position = this.position;
    Intrinsics.checkNotNullParameter(binding, "$this_with");
    Intrinsics.checkNotNullParameter(owner, "this$0");
    // Only this item's marker is made visible; nothing here hides the marker on other items.
    binding.selectedView.setVisibility(View.VISIBLE);
    LanguageSelectionListener languageSelectionListener = owner.selectionListener;
    // With no listener set, the marker still shows but no selection is reported.
    if(languageSelectionListener != null) {
      languageSelectionListener.onLanguageSelected(
          owner.languages.get(position),

          position
      );
    }
  }
}
