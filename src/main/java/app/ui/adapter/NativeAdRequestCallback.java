/*
 * Given to NativeAdLoader.loadNativeAd as the result callback. It launches a
 * NativeAdLoadedCoroutine on the main dispatcher with the ad, holder and slot index. A null ad is
 * passed through as it is.
 */
package app.ui.adapter;

import androidx.annotation.Nullable;

import app.internal.parcel.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class NativeAdRequestCallback extends Lambda implements Function1 {

  public final NativeAdViewHolderRight holder;

  public final int index;

  @Override
  @Nullable
  public final Object invoke(@Nullable Object ad) {
    AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null,
        new NativeAdLoadedCoroutine(ad, holder, index, null), 2, null);
    return Unit.INSTANCE;
  }

  public NativeAdRequestCallback(NativeAdViewHolderRight holder, int index) {
    // Arity 1: the single argument is the ad.
    super(1);
    this.holder = holder;
    this.index = index;
  }
}
