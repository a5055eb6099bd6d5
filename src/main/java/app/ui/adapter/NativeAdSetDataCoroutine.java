/*
 * Binds a loaded native ad into a NativeAdViewHolderRight, choosing by the ad's runtime type. A
 * gms NativeAd is reported to the holder's callback, stored on the holder and shown by
 * NativeAdShowCoroutine. A com.facebook.ads NativeAd is bound by NativeAdAttachCoroutine. Anything
 * else, including null, only stops the holder's shimmer. Both child coroutines are launched on
 * GlobalScope with the main dispatcher, so the view work runs on the main thread, and each class
 * runs the same body from invoke and from invokeSuspend.
 */
package app.ui.adapter;

import android.view.View;

import app.internal.parcel.AppUtils;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$2", f = "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
public final class NativeAdSetDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAdViewHolderRight holder;
    public final int position;
    // Typed as Object because it may hold either library's NativeAd or null. The instanceof chain
    // below decides what happens to it.
    public final Object data;

    public NativeAdSetDataCoroutine(Object ad, NativeAdViewHolderRight nativeAdViewHolderRight, int adapterPosition, Continuation<? super NativeAdSetDataCoroutine> completion) {
        super(2, (Continuation) completion);
        this.data = ad;
        this.holder = nativeAdViewHolderRight;
        this.position = adapterPosition;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Returns a fresh copy bound to the new completion, with the same ad, holder and position.
        // The value argument is ignored.
        return (Continuation<Unit>) (Continuation) new NativeAdSetDataCoroutine(this.data, this.holder, this.position, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object ad = this.data;
        // The gms class is tested by its full name, because the bare NativeAd import refers to the
        // com.facebook.ads class.
        if (ad instanceof com.google.android.gms.ads.nativead.NativeAd) {
            // The callback receives the raw object and position before the show coroutine is
            // launched. That coroutine reads holder.unifiedAd, so the ad is stored there first.
            this.holder.callback.onAdResult(ad, this.position);
            this.holder.unifiedAd = (com.google.android.gms.ads.nativead.NativeAd) ad;
            GlobalScope globalScope = GlobalScope.INSTANCE;
            // The show step is launched, not run inline, so it runs later on the main thread and
            // reads whatever holder.unifiedAd holds at that moment.
            AppUtils.launch(globalScope, Dispatchers.getMain(), null, new NativeAdShowCoroutine(this.holder, null), 2, null);
        } else if (!(ad instanceof NativeAd)) {
            NativeAdViewHolderRight.stopShimmer(this.holder);
        } else {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            // The ad travels in the child coroutine's own field rather than on the holder.
            AppUtils.launch(globalScope, Dispatchers.getMain(), null, new NativeAdAttachCoroutine(this.holder, ad, null), 2, null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The completion is used only to read its context. The body then runs with Unit as the
        // resumed value, so throwOnFailure does not throw here.
        Continuation continuation = (Continuation) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        Object ad = this.data;
        if (ad instanceof com.google.android.gms.ads.nativead.NativeAd) {
            this.holder.callback.onAdResult(ad, this.position);
            this.holder.unifiedAd = (com.google.android.gms.ads.nativead.NativeAd) ad;
            GlobalScope globalScope = GlobalScope.INSTANCE;
            AppUtils.launch(globalScope, Dispatchers.getMain(), null, new NativeAdShowCoroutine(this.holder, null), 2, null);
        } else if (!(ad instanceof NativeAd)) {
            NativeAdViewHolderRight.stopShimmer(this.holder);
        } else {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            AppUtils.launch(globalScope, Dispatchers.getMain(), null, new NativeAdAttachCoroutine(this.holder, ad, null), 2, null);
        }
        return unit;
    }

    @DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$2$1$2", f = "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
    public static final class NativeAdAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final NativeAdViewHolderRight holder;
        public final Object nativeAd;

        public NativeAdAttachCoroutine(NativeAdViewHolderRight nativeAdViewHolderRight, Object ad, Continuation<? super NativeAdAttachCoroutine> completion) {
            super(2, (Continuation) completion);
            this.holder = nativeAdViewHolderRight;
            this.nativeAd = ad;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new NativeAdAttachCoroutine(this.holder, this.nativeAd, (Continuation) completion);
        }

        // Runs the same two steps as invokeSuspend directly, without suspending.
        @Override
        public Object invoke(Object scope, Object completion) {
            Continuation continuation = (Continuation) completion;
            if (continuation != null) {
                continuation.getContext();
            }
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            NativeAdViewHolderRight.stopShimmer(this.holder);
            // The cast is unchecked, but the parent launches this only from the branch where the
            // ad passed the com.facebook.ads instanceof test.
            NativeAdViewHolderRight.populateFacebookAd(this.holder, (NativeAd) this.nativeAd);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            NativeAdViewHolderRight.stopShimmer(this.holder);
            NativeAdViewHolderRight.populateFacebookAd(this.holder, (NativeAd) this.nativeAd);
            return Unit.INSTANCE;
        }
    }

    @DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.adapter.NativeAdViewHolderRight$setData$2$1$1", f = "NativeAdViewHolderRight.kt", l = {}, m = "invokeSuspend")
    public static final class NativeAdShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final NativeAdViewHolderRight holder;

        public NativeAdShowCoroutine(NativeAdViewHolderRight nativeAdViewHolderRight, Continuation<? super NativeAdShowCoroutine> completion) {
            super(2, (Continuation) completion);
            this.holder = nativeAdViewHolderRight;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new NativeAdShowCoroutine(this.holder, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            NativeAdViewHolderRight holder = this.holder;
            com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd = holder.unifiedAd;
            // If unifiedAd is null when this runs, neither the shimmer nor the ad view is touched.
            if (unifiedNativeAd != null) {
                // Here the shimmer is hidden inline and any exception is swallowed, so the ad is
                // still populated. The invoke path calls stopShimmer instead.
                try {
                    holder.shimmerView.stopShimmer();
                    holder.shimmerView.setVisibility(View.GONE);
                } catch (Exception e) {
                }
                NativeAdView adView = holder.unifiedNativeAdView;
                // Throws NullPointerException if the holder has no unifiedNativeAdView, before
                // populateGoogleAd is reached.
                Intrinsics.checkNotNullExpressionValue(adView, "unifiedNativeAd");
                NativeAdViewHolderRight.populateGoogleAd(holder, unifiedNativeAd, adView);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // As in the outer class, the completion is read only for its context.
            Continuation continuation = (Continuation) completion;
            if (continuation != null) {
                continuation.getContext();
            }
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd = this.holder.unifiedAd;
            if (unifiedNativeAd != null) {
                NativeAdViewHolderRight.stopShimmer(this.holder);
                NativeAdView adView = this.holder.unifiedNativeAdView;
                Intrinsics.checkNotNullExpressionValue(adView, "unifiedNativeAd");
                NativeAdViewHolderRight.populateGoogleAd(this.holder, unifiedNativeAd, adView);
            }
            return unit;
        }
    }
}
