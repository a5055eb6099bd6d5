package app.billing2;

/**
 * Callback pair: onBillingResponse carries a result, onCancelled carries none.
 */
public interface BillingResponseListener {
    void onBillingResponse(final BillingResult billingResult);

    void onCancelled();

}
