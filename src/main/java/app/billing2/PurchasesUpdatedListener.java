package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Receives a result together with the purchase list it refers to.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> list);
}
