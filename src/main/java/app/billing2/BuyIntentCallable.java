package app.billing2;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * Wraps one service call with the given API version, sku and extra parameters; RemoteException
 * propagates to the caller.
 */
public final class BuyIntentCallable implements Callable {
    public final Bundle extraParams;
    public final BillingClientImpl client;
    public final int apiVersion;
    public final SkuDetails skuDetails;
    public final String sku;


    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException {
        final BillingClientImpl client = this.client;
        // The package name is read from the client's context when call() runs.
        return client.service.r1(this.apiVersion, client.context.getPackageName(), this.skuDetails.c(), this.sku, null, this.extraParams);
    }

    public BuyIntentCallable(final BillingClientImpl client, final int apiVersion, final SkuDetails skuDetails, final String sku, final PurchaseFlowParams purchaseFlowParams, final Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.sku = sku;
        this.extraParams = extraParams;
    }
}
