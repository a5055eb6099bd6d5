package app.ads;

import android.util.Log;

/**
 * Logs ad load failures and forwards the error message to an optional callback.
 */
public final class AdLoadFailureListener extends b.e.b.b.a.c {
    public final h.p.a.l_2<String, h.k_2> onFailure;

    public AdLoadFailureListener(h.p.a.l_2<? super String, h.k_2> onFailure) {
        this.onFailure = (h.p.a.l_2<String, h.k_2>) onFailure;
    }

    @Override
    public void c(b.e.b.b.a.m_2 loadAdError) {
        h.p.b.f_2.d(loadAdError, "loadAdError");
        // The message comes before the code, as in "msg-ECode 3".
        Log.e("Add Failed", loadAdError.b_4 + "-ECode " + loadAdError.a);
        // The callback may be null; the failure is then only logged.
        if (onFailure != null) {
            onFailure.g(loadAdError.b_4);
        }
    }
}
