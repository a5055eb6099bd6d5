/*
 * Passes a click on to the callback of the DorbeNoCategoryAdapter it holds, as onPhraseClick with
 * the stored position and the model's drawable. Position and model are fixed when the listener is
 * built, so each bound item needs its own instance.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import com.alvolor.sharevoice.model.phraseBookdata.DorbeNoListModel;

public final class DorbeNoClickListener implements View.OnClickListener {



  @NonNull public final DorbeNoCategoryAdapter owner;

  public final int position;

  @NonNull public final DorbeNoListModel model;

  public DorbeNoClickListener(
      @NonNull DorbeNoCategoryAdapter owner,
      int position, @NonNull DorbeNoListModel model) {
    this.owner = owner;
    this.position = position;
    this.model = model;
  }

  @Override public final void onClick(View v) {
    DorbeNoCategoryAdapter owner = this.owner;
    int position = this.position;
    DorbeNoListModel model = this.model;
    // These checks throw before the callback is reached if either captured reference is null.
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(model, "$dorbeNoListModel");
    owner.getCallback().onPhraseClick(position, model.getDrawable());
  }
}
