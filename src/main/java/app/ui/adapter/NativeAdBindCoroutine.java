/*
 * Runs on the IO dispatcher and at once hands work back to the main dispatcher, where
 * NativeAdRenderCoroutine fills the holder's ad view. It does no IO of its own; its only effect is
 * to launch the next coroutine.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.internal.parcel.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Second step of showing a Google ad: started from LaunchAdRunnable, it only hands
 * NativeAdRenderCoroutine for the same holder to AppUtils.launch.
 */
@DebugMetadata(c= "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$1$1$1$1$1$1",
    f= "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
public final class NativeAdBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  // The holder whose unifiedAd and unifiedNativeAdView the render step will read.
  public final NativeAdViewHolderRight holder;

  @Override @Nullable public Object invoke(Object value, Object completion) {
    // Each call builds a fresh instance through create and runs its body once with Unit as the
    // resumed value.
    return ((NativeAdBindCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  public NativeAdBindCoroutine(NativeAdViewHolderRight holder, Continuation<? super NativeAdBindCoroutine> completion) {
    // The 2 is the function's arity, matching the two-argument invoke.
    super(2, (Continuation) completion);
    this.holder = holder;
  }

  @NonNull @Override public final Continuation<Unit> create(@Nullable Object value, @Nullable Continuation<?> completion) {
    // The copy keeps the same holder; the value argument is not used.
    return (Continuation<Unit>) (Continuation) new NativeAdBindCoroutine(holder,   (Continuation) completion);
  }

  @Nullable @Override public final Object invokeSuspend(@NonNull Object result) {
    // Rethrows if resumed with a failure, before any further work is launched.
    ResultKt.throwOnFailure(result);
    NativeAdViewHolderRight holder = this.holder;
    // Launching with Dispatchers.getMain() puts the rendering where view changes can be made.
    AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null,
        new NativeAdRenderCoroutine(holder, null), 2, null);
    return Unit.INSTANCE;
  }
}
