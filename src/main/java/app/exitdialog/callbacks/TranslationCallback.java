/*
 * A callback with a success method and a failure method, each given a single string.
 */
package app.exitdialog.callbacks;

/**
 * Receives the result of a translation, or a failure text when it failed.
 */
public interface TranslationCallback {
    void onResponse(String text);

    void onNotSuccessful(String text);
}
