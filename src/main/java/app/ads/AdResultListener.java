package app.ads;

/**
 * Receives ads that finished loading.
 */
public interface AdResultListener {

    /**
     * Called with a loaded ad and its position.
     */
    void onAdResult(Object ad, int adPosition);

}
