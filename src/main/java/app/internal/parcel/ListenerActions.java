/*
 * Calls onEvent on one listener; ListenerActions::notifyListener fits
 * ListenerHost.forEachListener's Consumer.
 */
package app.internal.parcel;

import app.callback.Callback;

/**
 * What a host does to one of its listeners.
 */
public final class ListenerActions {
    private ListenerActions() {
    }

    public static void notifyListener(Callback listener) {
        listener.onEvent();
    }
}
