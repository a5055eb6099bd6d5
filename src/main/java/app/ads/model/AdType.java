/*
 * Names which network delivered a native ad; every NativeAdCallback event carries one.
 */
package app.ads.model;

/**
 * The network a native ad came from.
 */
public enum AdType {
    ADMOB_NATIVE,
    FACEBOOK_NATIVE
}
