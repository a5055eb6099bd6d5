/*
 * One-method listener with no arguments or result; any data must be captured by the
 * implementation.
 */
package app.callback;

/**
 * Told of one event.
 */
public interface Callback {
    void onEvent();
}
