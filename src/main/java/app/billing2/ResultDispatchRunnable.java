package app.billing2;

import app.billing.SkuDetailsResponseHandler;

/**
 * Copies code and message into a fresh BillingResult, then passes it with the sku list to the
 * handler.
 */
public final class ResultDispatchRunnable implements Runnable {

    public final BillingController owner;
    public final PurchaseResponse result;


    @Override
    public final void run() {
        // The handler is read when run() executes; a null handler throws.
        SkuDetailsResponseHandler handler = owner.skuDetailsResponseHandler;
        BillingResult billingResult = new BillingResult();
        billingResult.responseCode = result.responseCode;
        billingResult.debugMessage = result.debugMessage;
        handler.onSkuDetailsResponse(billingResult, result.skuDetailsList);
    }

    public ResultDispatchRunnable(final BillingController billingController, final PurchaseResponse purchaseResponse) {
        owner = billingController;
        result = purchaseResponse;
    }
}
