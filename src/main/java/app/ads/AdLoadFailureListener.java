package app.ads;

import android.util.Log;

/**
 * Logs ad load failures and forwards the error message to an optional callback.
 */
public final class AdLoadFailureListener extends b.e.b.b.a.c {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onFailure;

    public AdLoadFailureListener(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onFailure) {
        this.onFailure = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onFailure;
    }

    @Override
    public void c(b.e.b.b.a.m_2 loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The message comes before the code, as in "msg-ECode 3".
        Log.e("Add Failed", loadAdError.b_4 + "-ECode " + loadAdError.a);
        // The callback may be null; the failure is then only logged.
        if (onFailure != null) {
            onFailure.g(loadAdError.b_4);
        }
    }
}
