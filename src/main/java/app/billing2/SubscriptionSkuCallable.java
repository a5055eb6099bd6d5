package app.billing2;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * One service call with fixed API version 5 and type "subs".
 */
public final class SubscriptionSkuCallable implements Callable {
    public final BillingClientImpl client;
    public final PurchaseFlowParams skuParams;
    public final SkuDetails skuDetails;


    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException {
        final BillingClientImpl billingClientImpl = this.client;
        // Arrays.asList wraps the single sku in a fixed-size list of one, even when it is null.
        return billingClientImpl.service.p1(5, billingClientImpl.context.getPackageName(), Arrays.asList(this.skuParams.sku), this.skuDetails.c(), "subs", null);
    }

    public SubscriptionSkuCallable(final BillingClientImpl client, final PurchaseFlowParams purchaseFlowParams, final SkuDetails skuDetails) {
        this.client = client;
        this.skuParams = purchaseFlowParams;
        this.skuDetails = skuDetails;
    }
}
