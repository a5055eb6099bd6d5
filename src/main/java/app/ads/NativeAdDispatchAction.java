package app.ads;

import android.view.View;

import app.internal.parcel.u5;

import com.facebook.ads.NativeAd;

/**
 * Routes a loaded ad by its type. Unified ads are stored on the holder and bound through a post to
 * unifiedNativeAdView; Facebook ads are bound at once. Null data does nothing, not even the
 * callback.
 */
@h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.NativeAdViewHolder$setData$1$1$1", f = "NativeAdViewHolder.kt", l = {}, m = "invokeSuspend")
public final class NativeAdDispatchAction extends h.n.j.a.h_2 implements h.p.a.p {
    public final Object $data;
    public final int $position;
    public final NativeAdViewHolder holder;

    public NativeAdDispatchAction(Object data, NativeAdViewHolder nativeAdViewHolder, int position, h.n.d<? super NativeAdDispatchAction> continuation) {
        super(2, (h.n.d) continuation);
        this.$data = data;
        this.holder = nativeAdViewHolder;
        this.$position = position;
    }

    @Override
    public final h.n.d<h.k_2> a(Object value, h.n.d<?> continuation) {
        return (h.n.d<h.k_2>) (h.n.d) new NativeAdDispatchAction(this.$data, this.holder, this.$position, (h.n.d) continuation);
    }

    @Override
    public Object e(Object scope, Object continuation) {
        // Repeats the body of j; keep both in step.
        i.a.a0 coroutineScope = (i.a.a0) scope;
        h.n.d completion = (h.n.d) continuation;
        Object data = this.$data;
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        int position = this.$position;
        if (completion != null) {
            completion.getContext();
        }
        h.k_2 unit = h.k_2.a;
        u5.V0(unit);
        if (data != null) {
            // Fires for any non-null data before binding, including types neither branch handles,
            // which are then never bound.
            nativeAdViewHolder.callback.onAdResult(data, position);
            if (data instanceof b.e.b.b.a.b0.b_2) {
                nativeAdViewHolder.unifiedAd = (b.e.b.b.a.b0.b_2) data;
                // The field is set before posting, so work read from the posted runnable finds
                // this ad.
                nativeAdViewHolder.unifiedNativeAdView.post(new LaunchCoroutineRunnable(nativeAdViewHolder));
            } else if (data instanceof NativeAd) {
                // Errors from stopping or hiding the shimmer are swallowed, so the Facebook ad is
                // still bound.
                try {
                    nativeAdViewHolder.shimmerView.c();
                    nativeAdViewHolder.shimmerView.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                NativeAdViewHolder.bindFacebookAd(nativeAdViewHolder, (NativeAd) data);
            }
        }
        return unit;
    }

    @Override
    public final Object j(Object result) {
        u5.V0(result);
        Object data = this.$data;
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        int position = this.$position;
        if (data != null) {
            nativeAdViewHolder.callback.onAdResult(data, position);
            if (data instanceof b.e.b.b.a.b0.b_2) {
                nativeAdViewHolder.unifiedAd = (b.e.b.b.a.b0.b_2) data;
                nativeAdViewHolder.unifiedNativeAdView.post(new LaunchCoroutineRunnable(nativeAdViewHolder));
            } else if (data instanceof NativeAd) {
                try {
                    nativeAdViewHolder.shimmerView.c();
                    nativeAdViewHolder.shimmerView.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                NativeAdViewHolder.bindFacebookAd(nativeAdViewHolder, (NativeAd) data);
            }
        }
        return h.k_2.a;
    }
}
