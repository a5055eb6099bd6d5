package app.ads;

import app.internal.parcel.u5;

/**
 * Hides the shimmer, then binds the holder's unified ad into unifiedNativeAdView. The ad is read
 * when this runs, not when this action is built.
 */
@h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.NativeAdViewHolder$setData$1$1$1$1$1$1$1", f = "NativeAdViewHolder.kt", l = {}, m = "invokeSuspend")
public final class NativeAdRenderAction extends h.n.j.a.h_2 implements h.p.a.p {
    public final NativeAdViewHolder holder;

    public NativeAdRenderAction(NativeAdViewHolder nativeAdViewHolder, kotlin.coroutines.Continuation<? super NativeAdRenderAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.holder = nativeAdViewHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NativeAdRenderAction(this.holder, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object e(Object scope, Object continuation) {
        i.a.a0 coroutineScope = (i.a.a0) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        if (completion != null) {
            completion.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        u5.V0(unit);
        NativeAdViewHolder.hideShimmer(nativeAdViewHolder);
        // unifiedAd must already be set by now; in these files only NativeAdDispatchAction assigns
        // it.
        b.e.b.b.a.b0.b_2 nativeAd = nativeAdViewHolder.unifiedAd;
        kotlin.jvm.internal.Intrinsics.checkNotNull(nativeAd);
        NativeAdViewHolder.bindUnifiedAd(nativeAdViewHolder, nativeAd, nativeAdViewHolder.unifiedNativeAdView);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        u5.V0(result);
        // The shimmer goes before binding, the same order the Facebook branch in
        // NativeAdDispatchAction follows.
        NativeAdViewHolder.hideShimmer(this.holder);
        b.e.b.b.a.b0.b_2 nativeAd = this.holder.unifiedAd;
        kotlin.jvm.internal.Intrinsics.checkNotNull(nativeAd);
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        NativeAdViewHolder.bindUnifiedAd(nativeAdViewHolder, nativeAd, nativeAdViewHolder.unifiedNativeAdView);
        return kotlin.Unit.INSTANCE;
    }
}
