/*
 * Finishes showing a unified native ad: it hides the holder's shimmer, then binds the ad stored in
 * holder.unifiedAd into holder.unifiedNativeAdView. It keeps no ad of its own, so the holder's
 * field must be set before it runs, and the binding uses whatever ad is stored at run time. Both
 * invoke and invokeSuspend do the same two steps in the same order.
 */
package app.ads;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.NativeAdViewHolder$setData$1$1$1$1$1$1$1", f = "NativeAdViewHolder.kt", l = {}, m = "invokeSuspend")
public final class NativeAdRenderAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NativeAdViewHolder holder;

    public NativeAdRenderAction(NativeAdViewHolder nativeAdViewHolder, kotlin.coroutines.Continuation<? super NativeAdRenderAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.holder = nativeAdViewHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a copy for the same holder; the value argument is ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NativeAdRenderAction(this.holder, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        if (completion != null) {
            completion.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        // Hiding comes first, so if the null check below throws, the shimmer is already gone.
        NativeAdViewHolder.hideShimmer(nativeAdViewHolder);
        com.google.android.gms.ads.nativead.NativeAd nativeAd = nativeAdViewHolder.unifiedAd;
        // Throws a NullPointerException when no unified ad was stored, so bindUnifiedAd never gets
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(nativeAd);
        NativeAdViewHolder.bindUnifiedAd(nativeAdViewHolder, nativeAd, nativeAdViewHolder.unifiedNativeAdView);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        NativeAdViewHolder.hideShimmer(this.holder);
        com.google.android.gms.ads.nativead.NativeAd nativeAd = this.holder.unifiedAd;
        kotlin.jvm.internal.Intrinsics.checkNotNull(nativeAd);
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        NativeAdViewHolder.bindUnifiedAd(nativeAdViewHolder, nativeAd, nativeAdViewHolder.unifiedNativeAdView);
        return kotlin.Unit.INSTANCE;
    }
}
