package app.billing;

import android.util.Log;

import app.internal.parcel.u5;

import com.android.billingclient.api.SkuDetails;

import h.p.b.f_2;

import i.a.j1;
import i.a.l0;
import i.a.q;
import i.a.y;

import java.util.List;

public final class SkuDetailsResponseHandler {

    public final BillingRepository repository;

    public SkuDetailsResponseHandler(BillingRepository repository) {
        this.repository = repository;
    }

    public final void onSkuDetailsResponse(b.b.a.a.f_2 billingResult, List list) {
        BillingRepository billingRepository = this.repository;
        f_2.d(billingRepository, "this$0");
        f_2.d(billingResult, "billingResult");
        List<SkuDetails> skuDetailsList = null;
        // A non-zero code only logs the debug message, and no details are saved.
        if (billingResult.a != 0) {
            Log.e("BillingRepository", billingResult.b);
            return;
        }
        // A null or empty list leaves skuDetailsList null, so the loop below is skipped.
        if (!(list == null ? h.m.d.n : list).isEmpty()) {
            skuDetailsList = list;
        }
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
            // Each detail gets its own SkuDetailsSaver and its own scope.
            for (SkuDetails details : skuDetailsList) {
                q job = u5.b(null, 1, null);
                l0 dispatchers = l0.a;
                y dispatcher = l0.c;
                u5.o0(u5.a(h.n.f_2.a.a_2.d((j1) job, dispatcher)), null, null,
                        new SkuDetailsSaver(details, billingRepository, null), 3, null);
            }
        }
    }
}
