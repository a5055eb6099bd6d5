/*
 * Wraps a dismissal action: invoking it runs the wrapped action if it is non-null, then clears the
 * shared dismissCallback so the manager does not run it again.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnDismissedAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> action;

    @Override
    public Unit invoke() {
        Function0<Unit> callback = this.action;
        if (callback != null) {
            callback.invoke();
        }
        InterstitialAdManager.dismissCallback = null;
        return Unit.INSTANCE;
    }

    public OnDismissedAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
