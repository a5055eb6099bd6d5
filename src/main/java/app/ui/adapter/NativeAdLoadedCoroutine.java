/*
 * Handles the outcome of one ad request on the main dispatcher, where NativeAdRequestCallback
 * launches it. A loaded ad is reported to holder.callback with its slot position before any
 * rendering starts. For a Google ad, rendering then continues through LaunchAdRunnable,
 * NativeAdBindCoroutine and NativeAdRenderCoroutine. Those steps receive the ad only through
 * holder.unifiedAd, never as an argument.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdResultListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

@DebugMetadata(c= "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$1$1$1",
    f= "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
public final class NativeAdLoadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


  // Typed as Object because it may hold a Google or a Facebook native ad, or be null when nothing
  // loaded.
  public final Object nativeAd;

  public final NativeAdViewHolderRight holder;

  // Slot index, passed unchanged to onAdResult.
  public final int position;

  @Override @Nullable public Object invoke(Object value, Object completion) {
    return ((NativeAdLoadedCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Nullable @Override public final Object invokeSuspend(@NonNull Object result) {
    // A failed resume result is rethrown before the ad is looked at.
    ResultKt.throwOnFailure(result);
    Object ad = this.nativeAd;
    NativeAdViewHolderRight holder = this.holder;
    int position = this.position;
    // A null ad means nothing was loaded: the listener is not told and the shimmer goes.
    if (ad != null) {
      AdResultListener listener = holder.callback;
      Intrinsics.checkNotNull(ad);
      listener.onAdResult(ad, position);
      // Google ads are rendered from a posted runnable, Facebook ads directly.
      if (ad instanceof com.google.android.gms.ads.nativead.NativeAd) {
        // Stored before posting, because the render coroutine reads holder.unifiedAd rather than
        // taking the ad as an argument.
        holder.unifiedAd = (com.google.android.gms.ads.nativead.NativeAd) ad;
        NativeAdView nativeAdView = holder.unifiedNativeAdView;
        // View.post queues the runnable on the view's message queue, so rendering starts after
        // this coroutine returns.
        nativeAdView.post(new LaunchAdRunnable(holder));
      } else if (ad instanceof NativeAd) {
        // An ad of neither type is still reported to the listener above, but it is not rendered
        // and the shimmer is not stopped.
        NativeAdViewHolderRight.populateFacebookAd(holder, (NativeAd) ad);
      }
    } else {
      NativeAdViewHolderRight.stopShimmer(holder);
    }
    return Unit.INSTANCE;
  }

  public NativeAdLoadedCoroutine(Object nativeAd, NativeAdViewHolderRight holder, int position,
      Continuation<? super NativeAdLoadedCoroutine> completion) {
    super(2, (Continuation) completion);
    this.nativeAd = nativeAd;
    this.holder = holder;
    this.position = position;
  }

  @NonNull @Override public final Continuation<Unit> create(@Nullable Object value, @Nullable Continuation<?> completion) {
    // The copy carries the same ad, holder and position; the value argument is not used.
    return (Continuation<Unit>) (Continuation) new NativeAdLoadedCoroutine(nativeAd, holder, position,
        (Continuation) completion);
  }
}
