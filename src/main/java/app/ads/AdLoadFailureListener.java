/*
 * Handles a failed ad request by logging its message and error code at error level, then passing
 * only the message to the callback given at construction.
 */
package app.ads;

import android.util.Log;

/**
 * Logs ad load failures and forwards the error message to an optional callback.
 */
public final class AdLoadFailureListener extends com.google.android.gms.ads.AdListener {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onFailure;

    public AdLoadFailureListener(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onFailure) {
        this.onFailure = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onFailure;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.e("Add Failed", loadAdError.getMessage() + "-ECode " + loadAdError.getCode());
        // A null callback is allowed; the failure is then only logged.
        if (onFailure != null) {
            onFailure.invoke(loadAdError.getMessage());
        }
    }
}
