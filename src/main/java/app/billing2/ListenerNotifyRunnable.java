package app.billing2;

/**
 * Delivers one result to the dispatcher's listener under owner.lock; a null listener drops it
 * silently.
 */
public final class ListenerNotifyRunnable implements Runnable {

    public final BillingDispatcher owner;
    public final BillingResult result;


    @Override // java.lang.Runnable
    public final void run() {
        synchronized (owner.lock) {
            BillingResponseListener billingResponseListener = owner.listener;
            if (billingResponseListener != null) {
                billingResponseListener.onBillingResponse(result);
                return;
            }
        }
    }

    public ListenerNotifyRunnable(final BillingDispatcher billingDispatcher, final BillingResult billingResult) {
        owner = billingDispatcher;
        result = billingResult;
    }
}
