package app.ads;

import app.ads.model.AdType;
import app.internal.parcel.u5;

public final class AdMobLoadListener extends b.e.b.b.a.c {
    public final NativeAdCallback listener;
    public final String tag;


    @Override
    public void c(b.e.b.b.a.m_2 error) {
        // A null error, or one without a message, is reported as UNKNOWN_ERROR_OCCURED. A null
        // error also gets code -94000.
        listener.onAdFailed(error == null || error.b_4 == null ? "UNKNOWN_ERROR_OCCURED" : error.b_4,
                error == null ? -94000 : error.a, AdType.ADMOB_NATIVE);
        u5.C0(tag, "AdFailedToLoad with code " + (error == null ? null : error.a) + " " + AdType.ADMOB_NATIVE);
    }

    public AdMobLoadListener(NativeAdCallback nativeAdLisener, String str) {
        this.listener = nativeAdLisener;
        this.tag = str;
    }
}
