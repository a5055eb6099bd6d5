/*
 * Exposes its Callback listeners only by running a given action on each one.
 */
package app.internal.parcel;

import app.callback.Callback;

import java.util.function.Consumer;

/**
 * Holds listeners and runs an action on each.
 */
public interface ListenerHost {
    void forEachListener(Consumer<Callback> action);
}
