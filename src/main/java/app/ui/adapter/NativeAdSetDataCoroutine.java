package app.ui.adapter;

import android.view.View;

import app.internal.parcel.u5;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

@h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$2", f = "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
public final class NativeAdSetDataCoroutine extends h.n.j.a.h_2 implements h.p.a.p {
    public final NativeAdViewHolderRight holder;
    public final int position;
    public final Object data;

    public NativeAdSetDataCoroutine(Object obj, NativeAdViewHolderRight nativeAdViewHolderRight, int i, h.n.d<? super NativeAdSetDataCoroutine> dVar) {
        super(2, (h.n.d) dVar);
        this.data = obj;
        this.holder = nativeAdViewHolderRight;
        this.position = i;
    }

    @Override
    public final h.n.d<h.k_2> a(Object assistedFactory, h.n.d<?> dVar) {
        return (h.n.d<h.k_2>) (h.n.d) new NativeAdSetDataCoroutine(this.data, this.holder, this.position, (h.n.d) dVar);
    }

    @Override
    public final Object j(Object result) {
        u5.V0(result);
        Object obj = this.data;
        if (obj instanceof b.e.b.b.a.b0.b_2) {
            // The callback receives the raw object and position before the show coroutine is
            // launched. That coroutine reads holder.googleAdWrapper, not this object, so it draws
            // nothing unless that field is set by then.
            this.holder.callback.onAdResult(obj, this.position);
            i.a.x0 globalScope = i.a.x0.n;
            i.a.l0 dispatchers = i.a.l0.a;
            u5.o0(globalScope, i.a.c2.m_2.c, null, new NativeAdShowCoroutine(this.holder, null), 2, null);
        } else if (!(obj instanceof NativeAd)) {
            NativeAdViewHolderRight.stopShimmer(this.holder);
        } else {
            i.a.x0 globalScope = i.a.x0.n;
            i.a.l0 dispatchers = i.a.l0.a;
            // The same object is handed on. The NativeAd cast inside NativeAdAttachCoroutine
            // relies on this branch being reached only for NativeAd.
            u5.o0(globalScope, i.a.c2.m_2.c, null, new NativeAdAttachCoroutine(this.holder, obj, null), 2, null);
        }
        return h.k_2.a;
    }

    @Override
    public Object e(Object scope, Object completion) {
        h.n.d continuation = (h.n.d) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        h.k_2 unit = h.k_2.a;
        u5.V0(unit);
        Object obj = this.data;
        if (obj instanceof b.e.b.b.a.b0.b_2) {
            this.holder.callback.onAdResult(obj, this.position);
            i.a.x0 globalScope = i.a.x0.n;
            i.a.l0 dispatchers = i.a.l0.a;
            u5.o0(globalScope, i.a.c2.m_2.c, null, new NativeAdShowCoroutine(this.holder, null), 2, null);
        } else if (!(obj instanceof NativeAd)) {
            NativeAdViewHolderRight.stopShimmer(this.holder);
        } else {
            i.a.x0 globalScope = i.a.x0.n;
            i.a.l0 dispatchers = i.a.l0.a;
            u5.o0(globalScope, i.a.c2.m_2.c, null, new NativeAdAttachCoroutine(this.holder, obj, null), 2, null);
        }
        return unit;
    }

    @h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$2$1$2", f = "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
    public static final class NativeAdAttachCoroutine extends h.n.j.a.h_2 implements h.p.a.p {
        public final NativeAdViewHolderRight holder;
        public final Object nativeAd;

        public NativeAdAttachCoroutine(NativeAdViewHolderRight nativeAdViewHolderRight, Object obj, h.n.d<? super NativeAdAttachCoroutine> dVar) {
            super(2, (h.n.d) dVar);
            this.holder = nativeAdViewHolderRight;
            this.nativeAd = obj;
        }

        @Override
        public final h.n.d<h.k_2> a(Object assistedFactory, h.n.d<?> dVar) {
            return (h.n.d<h.k_2>) (h.n.d) new NativeAdAttachCoroutine(this.holder, this.nativeAd, (h.n.d) dVar);
        }

        @Override
        public Object e(Object scope, Object completion) {
            h.n.d continuation = (h.n.d) completion;
            if (continuation != null) {
                continuation.getContext();
            }
            h.k_2 unit = h.k_2.a;
            u5.V0(unit);
            NativeAdViewHolderRight.stopShimmer(this.holder);
            NativeAdViewHolderRight.populateFacebookAd(this.holder, (NativeAd) this.nativeAd);
            return unit;
        }

        @Override
        public final Object j(Object result) {
            u5.V0(result);
            NativeAdViewHolderRight.stopShimmer(this.holder);
            NativeAdViewHolderRight.populateFacebookAd(this.holder, (NativeAd) this.nativeAd);
            return h.k_2.a;
        }
    }

    @h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$2$1$1", f = "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
    public static final class NativeAdShowCoroutine extends h.n.j.a.h_2 implements h.p.a.p {
        public final NativeAdViewHolderRight holder;

        public NativeAdShowCoroutine(NativeAdViewHolderRight nativeAdViewHolderRight, h.n.d<? super NativeAdShowCoroutine> dVar) {
            super(2, (h.n.d) dVar);
            this.holder = nativeAdViewHolderRight;
        }

        @Override
        public final h.n.d<h.k_2> a(Object assistedFactory, h.n.d<?> dVar) {
            return (h.n.d<h.k_2>) (h.n.d) new NativeAdShowCoroutine(this.holder, (h.n.d) dVar);
        }

        @Override
        public final Object j(Object result) {
            u5.V0(result);
            NativeAdViewHolderRight holder = this.holder;
            b.e.b.b.a.b0.b_2 unifiedNativeAd = holder.googleAdWrapper;
            if (unifiedNativeAd != null) {
                // Here the shimmer is hidden inline and any exception is swallowed, so the ad is
                // still populated. The e path calls stopShimmer instead.
                try {
                    holder.shimmerLayout.c();
                    holder.shimmerLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                }
                NativeAdView adView = holder.googleAdView;
                h.p.b.f_2.c(adView, "unifiedNativeAd");
                NativeAdViewHolderRight.populateGoogleAd(holder, unifiedNativeAd, adView);
            }
            return h.k_2.a;
        }

        @Override
        public Object e(Object scope, Object completion) {
            h.n.d continuation = (h.n.d) completion;
            if (continuation != null) {
                continuation.getContext();
            }
            h.k_2 unit = h.k_2.a;
            u5.V0(unit);
            b.e.b.b.a.b0.b_2 unifiedNativeAd = this.holder.googleAdWrapper;
            if (unifiedNativeAd != null) {
                NativeAdViewHolderRight.stopShimmer(this.holder);
                NativeAdView adView = this.holder.googleAdView;
                h.p.b.f_2.c(adView, "unifiedNativeAd");
                NativeAdViewHolderRight.populateGoogleAd(this.holder, unifiedNativeAd, adView);
            }
            return unit;
        }
    }
}
