package app.billing2;

import java.util.concurrent.Future;

/**
 * If the future is still pending when this runs, it is cancelled with interruption, then the
 * optional fallback runs.
 */
public final class FutureTimeoutRunnable implements Runnable {
    public final Future future;
    public final Runnable runnable;

    public FutureTimeoutRunnable(Future future, Runnable runnable) {
        this.future = future;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        if (!this.future.isDone() && !this.future.isCancelled()) {
            this.future.cancel(true);
            b.e.b.b.e.h.a.b("BillingClient", "Async task is taking too long, cancel it!");
            Runnable runnable = this.runnable;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
