package app.internal.parcel;

import app.callback.Callback;

/**
 * Forwards the callback to every listener of the host.
 */
public final class HostNotifier implements Callback {
    public final ListenerHost host;

    public HostNotifier(ListenerHost host) { this.host = host; }

    @Override public void onEvent() {
        // One event fans out to every listener the host holds.
        host.forEachListener(ListenerActions::notifyListener);
    }
}
