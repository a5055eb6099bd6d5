/*
 * Receives the billing library's answer to acknowledging one purchase. Only a successful answer
 * leads anywhere: it logs the purchase and launches DisburseNonConsumableAction to update the
 * local sku table off the main thread. Any other answer is logged with its debug message and
 * changes nothing.
 */
package app.billing;

import android.util.Log;

import app.internal.parcel.AppUtils;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class PurchaseAcknowledger implements AcknowledgePurchaseResponseListener {

    /**
     * Passed to DisburseNonConsumableAction for database access.
     */
    public final BillingRepository repository;
    public final Purchase purchase;

    public PurchaseAcknowledger(Purchase purchase, BillingRepository repository) {
        this.purchase = purchase;
        this.repository = repository;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Purchase purchase = this.purchase;
        BillingRepository billingRepository = this.repository;
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingRepository, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is BillingResponseCode.OK in the billing library.
        if (billingResult.getResponseCode() == 0) {
            Log.d("BillingRepository", Intrinsics.stringPlus("Purchases..... ", purchase));
            // A job with no parent, so the launched update is not cancelled along with any other
            // scope.
            CompletableJob job = JobKt.Job(null);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // Each success builds its own scope from a fresh job and the IO dispatcher.
            AppUtils.launch(AppUtils.createScope(CoroutineContext.Element.DefaultImpls.plus(job, dispatcher)), null, null,
                    new DisburseNonConsumableAction(purchase, billingRepository, null), 3, null);
            return;
        }
        // No retry is made here on failure.
        Log.d("BillingRepository", Intrinsics.stringPlus("acknowledgeNonConsumablePurchasesAsync response is ",
                billingResult.getDebugMessage()));
    }
}
