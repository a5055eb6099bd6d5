/*
 * Handles the billing library's reply to a sku details query. A non-OK reply is logged at error
 * level and dropped. An OK reply with a non-empty list launches one SkuDetailsSaver per
 * SkuDetails, each on its own IO scope built from a fresh job.
 */
package app.billing;

import android.util.Log;

import app.internal.parcel.AppUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.util.List;

public final class SkuDetailsResponseHandler implements SkuDetailsResponseListener {

    public final BillingRepository repository;

    public SkuDetailsResponseHandler(BillingRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        BillingRepository billingRepository = this.repository;
        Intrinsics.checkNotNullParameter(billingRepository, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        List<SkuDetails> skuDetailsList = null;
        // Any code other than 0, BillingResponseCode.OK, stops here.
        if (billingResult.getResponseCode() != 0) {
            Log.e("BillingRepository", billingResult.getDebugMessage());
            return;
        }
        // A null list is treated as empty; in either case skuDetailsList stays null and no save is
        // launched.
        if (!(list == null ? CollectionsKt.emptyList() : list).isEmpty()) {
            skuDetailsList = list;
        }
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
            for (SkuDetails details : skuDetailsList) {
                // A new parentless job per item means the saves share no job with each other or
                // with this handler.
                CompletableJob job = JobKt.Job(null);
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                AppUtils.launch(AppUtils.createScope(CoroutineContext.Element.DefaultImpls.plus(job, dispatcher)), null, null,
                        new SkuDetailsSaver(details, billingRepository, null), 3, null);
            }
        }
    }
}
