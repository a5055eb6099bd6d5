/*
 * A Runnable that, once run, launches NativeAdSetDataAction for its holder on the IO dispatcher in
 * GlobalScope, so the coroutine belongs to no lifecycle and can outlive the view.
 */
package app.ads;

import app.internal.parcel.AppUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Posted on unifiedNativeAdView once unifiedAd is stored; it starts NativeAdSetDataAction for this
 * holder.
 */
public final class LaunchCoroutineRunnable implements Runnable {
    public final NativeAdViewHolder holder;

    public LaunchCoroutineRunnable(NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new NativeAdSetDataAction(holder, null), 2, null);
    }
}
