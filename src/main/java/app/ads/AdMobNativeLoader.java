package app.ads;

import android.content.Context;
import android.os.RemoteException;

import b.e.b.b.a.e_2;
import b.e.b.b.a.s;
import app.internal.parcel.a50;
import app.internal.parcel.bq;
import app.internal.parcel.cq;
import app.internal.parcel.io;
import app.internal.parcel.lm;
import app.internal.parcel.mn;
import app.internal.parcel.mq;
import app.internal.parcel.nq;
import app.internal.parcel.pn;
import app.internal.parcel.rn;
import app.internal.parcel.sm;
import app.internal.parcel.u10;
import app.internal.parcel.u5;
import app.internal.parcel.vt;
import app.internal.parcel.zq;

/**
 * A stateless singleton: every load builds its own builder, listeners and request.
 */
public final class AdMobNativeLoader {
    public static final AdMobNativeLoader INSTANCE = new AdMobNativeLoader();
    public static final s requestOptions;


    /**
     * Each setup step that fails is logged and skipped, so a load is still attempted with whatever
     * was configured.
     */
    public final void loadNativeAd(String tag, Context context, String adId, int adChoicesPlacement, NativeAdCallback nativeAdLisener) {
        f.x.s.j(context, "context cannot be null");
        // Create the loader builder for this ad unit.
        pn builderFactory = rn.a.c;
        u10 adapterCreator = new u10();
        io builder = (io) new mn(builderFactory, context, adId, adapterCreator).d(context, false);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(nativeAdLisener, tag);
        try {
            builder.i3(new a50(loadedListener));
        } catch (RemoteException e) {
            u5.h5("Failed to add google native ad listener", e);
        }
        AdMobLoadListener loadListener = new AdMobLoadListener(nativeAdLisener, tag);
        try {
            builder.m1(new lm(loadListener));
        } catch (RemoteException e) {
            u5.h5("Failed to set AdListener.", e);
        }
        try {
            // adChoicesPlacement from the caller is passed through here unchanged.
            builder.u3(new vt(4, false, -1, false, adChoicesPlacement, new zq(requestOptions), false, 3));
        } catch (RemoteException e) {
            u5.h5("Failed to specify native ad options", e);
        }
        e_2 adLoader;
        try {
            adLoader = new e_2(context, builder.b(), sm.a);
        } catch (RemoteException e) {
            u5.Q4("Failed to build AdLoader.", e);
            // Fall back to a placeholder loader.
            nq placeholder = new nq();
            adLoader = new e_2(context, new mq(placeholder), sm.a);
        }
        // Build the request with the test device and load the ad.
        bq requestBuilder = new bq();
        // Every request carries this same hard-coded device id.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cq request = new cq(requestBuilder);
        try {
            adLoader.c.X(adLoader.a.a(adLoader.b_4, request));
        } catch (RemoteException e) {
            u5.Q4("Failed to load ad.", e);
        }
    }



    static {
        // Built once at class load and shared by every request.
        s.a builder = new s.a();
        builder.a = true;
        requestOptions = new s(builder);
    }
}
