/*
 * When run, makes the holder's adContainer visible. As a Runnable, it can be posted to a view so
 * that the change happens on that view's queue.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ShowViewRunnable implements Runnable {

  @NonNull public final NativeAdViewHolderRight holder;

  public ShowViewRunnable(@NonNull NativeAdViewHolderRight holder) {
    this.holder = holder;
  }

  @Override public final void run() {
    NativeAdViewHolderRight holder = this.holder;
    // Throws before the container is touched if the holder is null.
    Intrinsics.checkNotNullParameter(holder, "this$0");
    holder.adContainer.setVisibility(View.VISIBLE);
  }
}
