package app.ui.adapter;

import androidx.annotation.Nullable;

import app.internal.parcel.u5;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;

/**
 * Receives the loader's result, which may be null, and passes it with the same index to
 * NativeAdLoadedCoroutine.
 */
public final class NativeAdRequestCallback extends Lambda implements Function1 {

  public final NativeAdViewHolderRight holder;

  public final int index;

  @Override
  @Nullable
  public final Object invoke(@Nullable Object ad) {
    u5.o0(GlobalScope.INSTANCE, i.a.c2.m_2.c, null,
        new NativeAdLoadedCoroutine(ad, holder, index, null), 2, null);
    return Unit.INSTANCE;
  }

  public NativeAdRequestCallback(NativeAdViewHolderRight holder, int index) {
    super(1);
    this.holder = holder;
    this.index = index;
  }
}
