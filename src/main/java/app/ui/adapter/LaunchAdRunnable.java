/*
 * When run, starts a NativeAdBindCoroutine for the holder through AppUtils.launch with
 * Dispatchers.getIO() as context. NativeAdLoadedCoroutine posts it to the holder's ad view.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import app.internal.parcel.AppUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class LaunchAdRunnable implements Runnable {

  @NonNull public final NativeAdViewHolderRight holder;

  public LaunchAdRunnable(@NonNull NativeAdViewHolderRight holder) {
    this.holder = holder;
  }

  @Override public final void run() {
    NativeAdViewHolderRight holder = this.holder;
    AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null,
        new NativeAdBindCoroutine(holder, null), 2, null);
  }
}
