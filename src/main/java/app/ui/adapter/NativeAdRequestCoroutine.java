/*
 * Starts the ad request for one list slot of a NativeAdViewHolderRight. It calls
 * NativeAdLoader.loadNativeAd with a tag built from the index and the placement value. It also
 * passes the string resource named by holder.nativeAdId, the fb_native_ad string and the priority.
 * NativeAdRequestCallback is passed as the result callback and NativeAdRequestNoOp as the final
 * argument. From the callback, the flow goes on in NativeAdLoadedCoroutine.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.NativeAdLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

@DebugMetadata(c= "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$1",
    f= "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
public final class NativeAdRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final NativeAdViewHolderRight holder;

  // Slot index; it is used in the tag and passed on to the result callback.
  public final int index;

  public final int adChoicesPlacement;

  public final int priority;

  @Override @Nullable public Object invoke(Object value, Object completion) {
    // Each call builds a fresh instance through create and runs its body once with Unit.
    return ((NativeAdRequestCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Nullable @Override public final Object invokeSuspend(@NonNull Object result) {
    // Rethrows if resumed with a failure, so no request is made then.
    ResultKt.throwOnFailure(result);
    Context context = holder.itemView.getContext();
    // If the item view has no context, loadNativeAd is not called and no callback runs for this
    // slot.
    if (context != null) {
      NativeAdLoader.loadNativeAd(context,
          Intrinsics.stringPlus("ListNativeItem ", new Integer(index)), adChoicesPlacement,
          holder.itemView.getContext()
              .getString(holder.nativeAdId), holder.itemView.getContext().getString(R.string.fb_native_ad),
          priority,
          new NativeAdRequestCallback(holder,
              index),
          NativeAdRequestNoOp.INSTANCE);
    }
    return Unit.INSTANCE;
  }

  public NativeAdRequestCoroutine(NativeAdViewHolderRight holder, int index, int adChoicesPlacement, int priority,
      Continuation<? super NativeAdRequestCoroutine> completion) {
    super(2, (Continuation) completion);
    this.holder = holder;
    this.index = index;
    this.adChoicesPlacement = adChoicesPlacement;
    this.priority = priority;
  }

  @NonNull @Override public final Continuation<Unit> create(@Nullable Object value, @Nullable Continuation<?> completion) {
    // adChoicesPlacement and priority are passed through unchanged, here and to the loader.
    return (Continuation<Unit>) (Continuation) new NativeAdRequestCoroutine(holder, index,
        adChoicesPlacement, priority, (Continuation) completion);
  }
}
