/*
 * Final step of the Google ad chain, run on the main dispatcher. It reads both the ad and the
 * target view from the holder when the body runs, not when the coroutine is built. It then passes
 * them to NativeAdViewHolderRight.populateGoogleAd.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAdView;

@DebugMetadata(c= "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$1$1$1$1$1$1$1",
    f= "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
public final class NativeAdRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final NativeAdViewHolderRight holder;

  @Override @Nullable public Object invoke(Object value, Object completion) {
    // Each call creates a new instance through create and runs its body once with Unit.
    return ((NativeAdRenderCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  public NativeAdRenderCoroutine(NativeAdViewHolderRight holder, Continuation<? super NativeAdRenderCoroutine> completion) {
    super(2, (Continuation) completion);
    this.holder = holder;
  }

  @NonNull @Override public final Continuation<Unit> create(@Nullable Object value, @Nullable Continuation<?> completion) {
    // The copy keeps the same holder; the value argument is not used.
    return (Continuation<Unit>) (Continuation) new NativeAdRenderCoroutine(holder,
        (Continuation) completion);
  }

  @Nullable @Override public final Object invokeSuspend(@NonNull Object result) {
    // A failed resume result is rethrown here, before the holder is read.
    ResultKt.throwOnFailure(result);
    NativeAdViewHolderRight holder = this.holder;
    com.google.android.gms.ads.nativead.NativeAd nativeAd = holder.unifiedAd;
    // NativeAdLoadedCoroutine sets unifiedAd before this chain starts; if it is null here
    // this throws instead of rendering.
    Intrinsics.checkNotNull(nativeAd);
    NativeAdView nativeAdView = holder.unifiedNativeAdView;
    // Throws if the holder's unifiedNativeAdView is null, so populateGoogleAd is only reached with
    // a view.
    Intrinsics.checkNotNullExpressionValue(nativeAdView, "unifiedNativeAd");
    NativeAdViewHolderRight.populateGoogleAd(holder,
        nativeAd, nativeAdView);
    return Unit.INSTANCE;
  }
}
