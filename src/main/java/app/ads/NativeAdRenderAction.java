package app.ads;

import app.internal.parcel.u5;

/**
 * Hides the shimmer, then binds the holder's unified ad into unifiedNativeAdView. The ad is read
 * when this runs, not when this action is built.
 */
@h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.NativeAdViewHolder$setData$1$1$1$1$1$1$1", f = "NativeAdViewHolder.kt", l = {}, m = "invokeSuspend")
public final class NativeAdRenderAction extends h.n.j.a.h_2 implements h.p.a.p {
    public final NativeAdViewHolder holder;

    public NativeAdRenderAction(NativeAdViewHolder nativeAdViewHolder, h.n.d<? super NativeAdRenderAction> continuation) {
        super(2, (h.n.d) continuation);
        this.holder = nativeAdViewHolder;
    }

    @Override
    public final h.n.d<h.k_2> a(Object value, h.n.d<?> continuation) {
        return (h.n.d<h.k_2>) (h.n.d) new NativeAdRenderAction(this.holder, (h.n.d) continuation);
    }

    @Override
    public Object e(Object scope, Object continuation) {
        i.a.a0 coroutineScope = (i.a.a0) scope;
        h.n.d completion = (h.n.d) continuation;
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        if (completion != null) {
            completion.getContext();
        }
        h.k_2 unit = h.k_2.a;
        u5.V0(unit);
        NativeAdViewHolder.hideShimmer(nativeAdViewHolder);
        // unifiedAd must already be set by now; in these files only NativeAdDispatchAction assigns
        // it.
        b.e.b.b.a.b0.b_2 nativeAd = nativeAdViewHolder.unifiedAd;
        h.p.b.f_2.b(nativeAd);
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
        h.p.b.f_2.b(nativeAd);
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        NativeAdViewHolder.bindUnifiedAd(nativeAdViewHolder, nativeAd, nativeAdViewHolder.unifiedNativeAdView);
        return h.k_2.a;
    }
}
