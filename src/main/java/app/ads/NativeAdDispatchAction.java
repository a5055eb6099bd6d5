/*
 * Runs once with a loaded ad, or null, and a position, and acts on the views and fields of one
 * NativeAdViewHolder. The callback hears every non-null result before any binding. It therefore
 * fires even for an object of neither ad type, which is then left unbound with the shimmer still
 * showing. The unified branch defers its binding to the view's message queue, while the Facebook
 * branch binds on the calling thread.
 */
package app.ads;

import android.view.View;

import com.facebook.ads.NativeAd;

/**
 * Routes a loaded ad by its type. Unified ads are stored on the holder and bound through a post to
 * unifiedNativeAdView; Facebook ads are bound at once. Null data (none loaded) only hides the
 * shimmer, without the callback.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.NativeAdViewHolder$setData$1$1$1", f = "NativeAdViewHolder.kt", l = {}, m = "invokeSuspend")
public final class NativeAdDispatchAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The ad object to route; null means nothing loaded.
    public final Object $data;
    // Passed unchanged to the holder's callback along with the ad.
    public final int $position;
    public final NativeAdViewHolder holder;

    // Arity 2 matches the (scope, continuation) shape of Function2.
    public NativeAdDispatchAction(Object data, NativeAdViewHolder nativeAdViewHolder, int position, kotlin.coroutines.Continuation<? super NativeAdDispatchAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$data = data;
        this.holder = nativeAdViewHolder;
        this.$position = position;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NativeAdDispatchAction(this.$data, this.holder, this.$position, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Repeats the body of invokeSuspend; keep both in step.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        Object data = this.$data;
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        int position = this.$position;
        if (completion != null) {
            // The context is read and dropped; nothing here depends on it.
            completion.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is never a failed result, so this check cannot throw on this path.
        kotlin.ResultKt.throwOnFailure(unit);
        if (data != null) {
            nativeAdViewHolder.callback.onAdResult(data, position);
            if (data instanceof com.google.android.gms.ads.nativead.NativeAd) {
                // Stored before the post because NativeAdRenderAction reads unifiedAd from the
                // holder and throws if it is null.
                nativeAdViewHolder.unifiedAd = (com.google.android.gms.ads.nativead.NativeAd) data;
                nativeAdViewHolder.unifiedNativeAdView.post(new LaunchCoroutineRunnable(nativeAdViewHolder));
            } else if (data instanceof NativeAd) {
                // Any exception from stopping or hiding the shimmer is swallowed, so the Facebook
                // binding still runs.
                try {
                    nativeAdViewHolder.shimmerView.stopShimmer();
                    nativeAdViewHolder.shimmerView.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                NativeAdViewHolder.bindFacebookAd(nativeAdViewHolder, (NativeAd) data);
            }
        } else {
            NativeAdViewHolder.hideShimmer(nativeAdViewHolder);
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception if the coroutine was resumed with a failure, before any view is
        // touched.
        kotlin.ResultKt.throwOnFailure(result);
        Object data = this.$data;
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        int position = this.$position;
        if (data != null) {
            nativeAdViewHolder.callback.onAdResult(data, position);
            if (data instanceof com.google.android.gms.ads.nativead.NativeAd) {
                nativeAdViewHolder.unifiedAd = (com.google.android.gms.ads.nativead.NativeAd) data;
                nativeAdViewHolder.unifiedNativeAdView.post(new LaunchCoroutineRunnable(nativeAdViewHolder));
            } else if (data instanceof NativeAd) {
                try {
                    nativeAdViewHolder.shimmerView.stopShimmer();
                    nativeAdViewHolder.shimmerView.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                NativeAdViewHolder.bindFacebookAd(nativeAdViewHolder, (NativeAd) data);
            }
        } else {
            NativeAdViewHolder.hideShimmer(nativeAdViewHolder);
        }
        return kotlin.Unit.INSTANCE;
    }
}
