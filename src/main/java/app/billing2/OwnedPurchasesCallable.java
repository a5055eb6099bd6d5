package app.billing2;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * One service call at fixed API version 3 using the package name, skuDetails.c() and sku;
 * RemoteException propagates.
 */
public final class OwnedPurchasesCallable implements Callable {
    public final BillingClientImpl client;
    public final SkuDetails skuDetails;
    public final String sku;


    @Override
    public final Object call() throws RemoteException {
        final BillingClientImpl billingClientImpl = client;
        return billingClientImpl.service.e1(3, billingClientImpl.context.getPackageName(), skuDetails.c(), sku, null);
    }

    public OwnedPurchasesCallable(final BillingClientImpl client, final SkuDetails skuDetails, final String sku) {
        this.client = client;
        this.skuDetails = skuDetails;
        this.sku = sku;
    }
}
