/*
 * Acts as a relay step: whatever thread runs it, the view work is pushed to a new coroutine on the
 * main dispatcher in GlobalScope. That work is therefore not tied to the scope or job that ran
 * this action. The action finishes as soon as the launch is requested and does not wait for the
 * render.
 */
package app.ads;

import app.internal.parcel.AppUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Holds only the holder. Its body passes a new NativeAdRenderAction for that holder to AppUtils.launch on the main dispatcher and
 * returns, so this step touches no view.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.NativeAdViewHolder$setData$1$1$1$1$1$1", f = "NativeAdViewHolder.kt", l = {}, m = "invokeSuspend")
public final class NativeAdSetDataAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NativeAdViewHolder holder;

    public NativeAdSetDataAction(NativeAdViewHolder nativeAdViewHolder, kotlin.coroutines.Continuation<? super NativeAdSetDataAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.holder = nativeAdViewHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the holder into a new instance for the given continuation; the value argument is
        // unused.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NativeAdSetDataAction(this.holder, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        if (completion != null) {
            // The context is read and discarded.
            completion.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        // A fresh NativeAdRenderAction is made for each run, holding only this holder.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new NativeAdRenderAction(nativeAdViewHolder, null), 2, null);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Same launch as invoke; because it uses GlobalScope, cancelling the caller's scope does
        // not cancel the render.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new NativeAdRenderAction(this.holder, null), 2, null);
        return kotlin.Unit.INSTANCE;
    }
}
