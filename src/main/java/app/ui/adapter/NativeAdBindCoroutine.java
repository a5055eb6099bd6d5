package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.internal.parcel.u5;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;

/**
 * Second step of showing a Google ad: started from LaunchAdRunnable, it only hands
 * NativeAdRenderCoroutine for the same holder to u5.o0.
 */
@DebugMetadata(c= "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$1$1$1$1$1$1",
    f= "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
public final class NativeAdBindCoroutine extends SuspendLambda implements Function2 {

  public final NativeAdViewHolderRight holder;

  @Override @Nullable public Object invoke(Object value, Object completion) {
    // Each invocation builds a fresh copy through create and runs it with Unit; the value argument
    // is not used.
    return ((NativeAdBindCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  public NativeAdBindCoroutine(NativeAdViewHolderRight holder, Continuation<? super NativeAdBindCoroutine> completion) {
    super(2, (Continuation) completion);
    this.holder = holder;
  }

  @NonNull @Override public final Continuation<Unit> create(@Nullable Object value, @Nullable Continuation<?> completion) {
    // The holder must be carried into the copy, since it is the only state.
    return (Continuation<Unit>) (Continuation) new NativeAdBindCoroutine(holder,   (Continuation) completion);
  }

  @Nullable @Override public final Object invokeSuspend(@NonNull Object result) {
    u5.V0(result);
    NativeAdViewHolderRight holder = this.holder;
    u5.o0(GlobalScope.INSTANCE, i.a.c2.m_2.c, null,
        new NativeAdRenderCoroutine(holder, null), 2, null);
    return Unit.INSTANCE;
  }
}
