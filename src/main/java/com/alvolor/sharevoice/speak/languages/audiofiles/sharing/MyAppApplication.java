package com.alvolor.sharevoice.speak.languages.audiofiles.sharing;

import android.app.Application;
import android.os.RemoteException;

import app.di.AppModule;
import app.ads.InterstitialAdManager;
import app.internal.parcel.fq;
import app.internal.parcel.gq;
import app.internal.parcel.kr;
import app.internal.parcel.p10;
import app.internal.parcel.sr;
import app.internal.parcel.tn;
import app.internal.parcel.u10;
import app.internal.parcel.u5;

import com.facebook.ads.AudienceNetworkAds;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.OpenApp;

import f.b.a.l_2;
import f.f.g_2;

import h.p.b.f_2;
import h.v.e_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.a.c.c.a;
import l.a.c.e.d;
import l.a.c.g.b_2;

public final class MyAppApplication extends Application {

    @Override // android.app.Application
    public void onCreate() {
        try {
            super.onCreate();

            // Start Koin with the Android context and the app module
            synchronized (a.a) {
                l.a.c.a koinApplication = new l.a.c.a();
                // A second start in the same process throws, so this must be the only place that
                // starts it; the lock keeps the check and the assignment together.
                if (a.b != null) {
                    throw new d("A Koin Application has already been started");
                }
                a.b = koinApplication;
                b_2 level = b_2.INFO;
                f_2.d(level, "level");
                l.a.a.b.a logger = new l.a.a.b.a(level);
                f_2.d(logger, "logger");
                koinApplication.c = logger;
                f_2.d(this, "androidContext");
                if (koinApplication.c.d(level)) {
                    koinApplication.c.c("[init] declare Android Context");
                }
                koinApplication.a(u5.t0(j.h0.h.f_2.g(false, new unnamed.ContextModuleLambda(0, this), 1)), true);
                AppModule instance = AppModule.INSTANCE;
                l.a.c.h.a appModule = AppModule.module;
                f_2.d(appModule, "modules");
                List modules = u5.t0(appModule);
                f_2.d(modules, "modules");
                // Load time is measured only when this log level is enabled, giving a line such as
                // "loaded 42 definitions - 3.5 ms".
                if (koinApplication.c.d(level)) {
                    h.v.d mark = e_2.a.a();
                    koinApplication.a(modules, true);
                    double elapsed = h.v.b_2.g(mark.a(), TimeUnit.MILLISECONDS);
                    int size = koinApplication.b_4.b.size();
                    koinApplication.c.c("loaded " + size + " definitions - " + elapsed + " ms");
                } else {
                    koinApplication.a(modules, true);
                }
            }

            // Initialize the mobile ads SDK once
            gq adsManager = gq.a();
            synchronized (adsManager.c) {
                if (!adsManager.e && !adsManager.f_4) {
                    // The flag is set before the work starts, so a later call is skipped even if
                    // this attempt fails part way.
                    adsManager.e = true;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        if (p10.a == null) {
                            p10.a = new p10();
                        }
                        p10.a.a(this, null);
                        adsManager.c(this);
                        adsManager.d.t2(new u10());
                        adsManager.d.b();
                        adsManager.d.p2(null, new b.e.b.b.c.b_2<>(null));
                        Objects.requireNonNull(adsManager.g);
                        Objects.requireNonNull(adsManager.g);
                        sr.a(this);
                        kr<Boolean> flag = sr.c3;
                        if (!tn.a.d.a(flag).booleanValue() && !adsManager.b().endsWith("0")) {
                            u5.H4("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            adsManager.h = new fq(adsManager);
                        }
                    } catch (RemoteException e) {
                        // The failure is only logged and startup carries on without ads
                        // initialized.
                        u5.h5("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }

            AudienceNetworkAds.initialize(this);
            InterstitialAdManager.Companion.getInstance().loadAd(this);

            new OpenApp(this);

            // Switch the default night mode and reapply it to every live delegate
            int nightMode = l_2.n;
            // Reapplying only happens when the mode actually changes from its current value.
            if (l_2.n != 1) {
                l_2.n = 1;
                Object lock;
                lock = l_2.p;
                synchronized (lock) {
                    Iterator<WeakReference<l_2>> iterator = l_2.o_2.iterator();
                    while (true) {
                        g_2.a delegates = (g_2.a) iterator;
                        if (!delegates.hasNext()) {
                            // This returns from onCreate itself, so code placed after this block
                            // is skipped whenever the mode changed.
                            return;
                        }
                        // Delegates are held weakly; ones already collected give null and are
                        // skipped.
                        l_2 delegate = (l_2) ((WeakReference) delegates.next()).get();
                        if (delegate != null) {
                            delegate.d();
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Any startup failure, checked or not, propagates unwrapped and is never swallowed.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass through
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
