package com.alvolor.sharevoice.speak.languages.audiofiles.sharing;

import android.app.Application;
import androidx.appcompat.app.AppCompatDelegate;

import app.di.AppModule;
import app.ads.InterstitialAdManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.OpenApp;

import kotlin.Unit;

import org.koin.core.logger.Level;

import static org.koin.android.ext.koin.KoinExtKt.androidContext;
import static org.koin.android.ext.koin.KoinExtKt.androidLogger;
import static org.koin.core.context.DefaultContextExtKt.startKoin;

public final class MyAppApplication extends Application {

    @Override // android.app.Application
    public void onCreate() {
        try {
            super.onCreate();

            // Start Koin with the Android context and the app module
            startKoin(koinApplication -> {
                // Koin 3.1 times module loading at INFO with the pre-1.6 kotlin.time API, which
                // this Kotlin runtime no longer has; ERROR keeps the logger without that timing.
                androidLogger(koinApplication, Level.ERROR);
                androidContext(koinApplication, this);
                koinApplication.modules(AppModule.module);
                return Unit.INSTANCE;
            });

            // Initialize the mobile ads SDK once
            MobileAds.initialize(this);

            AudienceNetworkAds.initialize(this);
            InterstitialAdManager.Companion.getInstance().loadAd(this);

            new OpenApp(this);

            // Switch the default night mode and reapply it to every live delegate
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } catch (Throwable thrown) {
            // Any startup failure, checked or not, propagates unwrapped and is never swallowed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass through
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
