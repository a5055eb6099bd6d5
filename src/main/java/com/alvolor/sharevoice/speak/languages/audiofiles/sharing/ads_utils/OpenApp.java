/*
 * Holds the application given at start and a static flag shared by every instance. As a Java
 * static boolean, the flag starts false until some code sets it.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils;

import android.app.Application;

/**
 * App-open ads: the application creates one at start. isInterstitialShowing is true while a
 * full-screen interstitial is on screen, so no other full-screen ad opens over it.
 */
public final class OpenApp {
    public static boolean isInterstitialShowing;

    public final Application application;

    public OpenApp(Application application) {
        this.application = application;
    }
}
