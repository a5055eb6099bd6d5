package app.billing;

import android.util.Log;

import app.internal.parcel.u5;

import com.android.billingclient.api.Purchase;

import h.p.b.f_2;

import i.a.j1;
import i.a.l0;
import i.a.q;
import i.a.y;

public final class PurchaseAcknowledger {

    public final BillingRepository repository;
    public final Purchase purchase;

    public PurchaseAcknowledger(Purchase purchase, BillingRepository repository) {
        this.purchase = purchase;
        this.repository = repository;
    }

    /**
     * Result of acknowledging this one purchase.
     */
    public final void onAcknowledged(b.b.a.a.f_2 billingResult) {
        Purchase purchase = this.purchase;
        BillingRepository billingRepository = this.repository;
        f_2.d(purchase, "$purchase");
        f_2.d(billingRepository, "this$0");
        f_2.d(billingResult, "billingResult");
        // Only response code 0 (OK) moves on to disbursing. Any other code logs its debug message
        // and leaves the purchase as it is here.
        if (billingResult.a == 0) {
            Log.d("BillingRepository", f_2.h("Purchases..... ", purchase));
            q job = u5.b(null, 1, null);
            l0 dispatchers = l0.a;
            y dispatcher = l0.c;
            // Each success builds its own scope from a fresh u5.b value and the l0.c dispatcher.
            u5.o0(u5.a(h.n.f_2.a.a_2.d((j1) job, dispatcher)), null, null,
                    new DisburseNonConsumableAction(purchase, billingRepository, null), 3, null);
            return;
        }
        Log.d("BillingRepository", f_2.h("acknowledgeNonConsumablePurchasesAsync response is ",
                billingResult.b));
    }
}
