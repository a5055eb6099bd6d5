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

    public NativeAdSetDataCoroutine(Object obj, NativeAdViewHolderRight nativeAdViewHolderRight, int i, kotlin.coroutines.Continuation<? super NativeAdSetDataCoroutine> dVar) {
        super(2, (kotlin.coroutines.Continuation) dVar);
        this.data = obj;
        this.holder = nativeAdViewHolderRight;
        this.position = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object assistedFactory, kotlin.coroutines.Continuation<?> dVar) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NativeAdSetDataCoroutine(this.data, this.holder, this.position, (kotlin.coroutines.Continuation) dVar);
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
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object e(Object scope, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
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

        public NativeAdAttachCoroutine(NativeAdViewHolderRight nativeAdViewHolderRight, Object obj, kotlin.coroutines.Continuation<? super NativeAdAttachCoroutine> dVar) {
            super(2, (kotlin.coroutines.Continuation) dVar);
            this.holder = nativeAdViewHolderRight;
            this.nativeAd = obj;
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object assistedFactory, kotlin.coroutines.Continuation<?> dVar) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NativeAdAttachCoroutine(this.holder, this.nativeAd, (kotlin.coroutines.Continuation) dVar);
        }

        @Override
        public Object e(Object scope, Object completion) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
            if (continuation != null) {
                continuation.getContext();
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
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
            return kotlin.Unit.INSTANCE;
        }
    }

    @h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$2$1$1", f = "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
    public static final class NativeAdShowCoroutine extends h.n.j.a.h_2 implements h.p.a.p {
        public final NativeAdViewHolderRight holder;

        public NativeAdShowCoroutine(NativeAdViewHolderRight nativeAdViewHolderRight, kotlin.coroutines.Continuation<? super NativeAdShowCoroutine> dVar) {
            super(2, (kotlin.coroutines.Continuation) dVar);
            this.holder = nativeAdViewHolderRight;
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object assistedFactory, kotlin.coroutines.Continuation<?> dVar) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NativeAdShowCoroutine(this.holder, (kotlin.coroutines.Continuation) dVar);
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
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adView, "unifiedNativeAd");
                NativeAdViewHolderRight.populateGoogleAd(holder, unifiedNativeAd, adView);
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object e(Object scope, Object completion) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
            if (continuation != null) {
                continuation.getContext();
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            u5.V0(unit);
            b.e.b.b.a.b0.b_2 unifiedNativeAd = this.holder.googleAdWrapper;
            if (unifiedNativeAd != null) {
                NativeAdViewHolderRight.stopShimmer(this.holder);
                NativeAdView adView = this.holder.googleAdView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adView, "unifiedNativeAd");
                NativeAdViewHolderRight.populateGoogleAd(this.holder, unifiedNativeAd, adView);
            }
            return unit;
        }
    }
}
