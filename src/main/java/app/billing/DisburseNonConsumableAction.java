/*
 * Runs after a purchase is acknowledged, as launched by PurchaseAcknowledger, and updates the
 * local sku table through the repository's augmentedSkuDetailsDao. The dao reads and writes happen
 * directly in invokeSuspend with no suspension, so they run on whatever dispatcher the launch
 * chose; PurchaseAcknowledger chooses IO. The purchase's sku is compared to the skuList entries in
 * order, so at most one row is changed per run.
 */
package app.billing;

import app.billing.dao.SkuDetailsDao;
import app.ui.dialog.LanguageSettings;

import com.android.billingclient.api.Purchase;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Marks a purchased product as no longer purchasable in the local table. Only the first two
 * entries of LanguageSettings.skuList are matched; any other sku leaves the table unchanged.
 */
@DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.BillingRepository$disburseNonConsumableEntitlement$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class DisburseNonConsumableAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The acknowledged purchase whose sku picks the row to update.
    public final Purchase purchase;
    // Supplies localBillingDb, the database holding the sku rows.
    public final BillingRepository repository;

    public DisburseNonConsumableAction(Purchase purchase, BillingRepository repository, Continuation<? super DisburseNonConsumableAction> continuation) {
        super(2, (Continuation) continuation);
        this.purchase = purchase;
        this.repository = repository;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Keeps the same purchase and repository and ignores value.
        return (Continuation<Unit>) (Continuation) new DisburseNonConsumableAction(purchase, repository, (Continuation) continuation);
    }
    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // Runs invokeSuspend on a fresh copy bound to the given continuation, so both entry points do the same
        // update.
        DisburseNonConsumableAction action = new DisburseNonConsumableAction(purchase, repository, completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String sku = purchase.getSku();
        LanguageSettings.Companion companion = LanguageSettings.Companion;
        // skuList must hold at least two entries: get(0) is always read, and get(1) is read
        // whenever the sku differs from the first entry.
        List<String> productIds = LanguageSettings.skuList;

        // Example: with skuList [a, b] and a purchase of b, this test fails and the next one
        // matches. The row for b is then read, and if its canPurchase is true it is set to false.
        if (Intrinsics.areEqual(sku, productIds.get(0))) {
            AugmentedSkuDetails augmentedSkuDetails = repository.localBillingDb.augmentedSkuDetailsDao().getSkuDetails(productIds.get(0));
            // A missing row means the sku is not stored locally, and nothing is written.
            if (augmentedSkuDetails != null) {
                BillingRepository billingRepository = repository;
                Purchase purchase = this.purchase;
                // The write happens only while the flag is still true, so disbursing the same
                // purchase again makes no further writes.
                if (augmentedSkuDetails.getCanPurchase()) {
                    SkuDetailsDao dao = billingRepository.localBillingDb.augmentedSkuDetailsDao();
                    String sku2 = purchase.getSku();
                    Intrinsics.checkNotNullExpressionValue(sku2, "purchase.sku");
                    dao.setCanPurchase(sku2, false);
                }
            }
        } else if (Intrinsics.areEqual(sku, productIds.get(1))) {
            AugmentedSkuDetails augmentedSkuDetails = repository.localBillingDb.augmentedSkuDetailsDao().getSkuDetails(productIds.get(1));
            if (augmentedSkuDetails != null) {
                BillingRepository billingRepository = repository;
                Purchase purchase = this.purchase;
                if (augmentedSkuDetails.getCanPurchase()) {
                    SkuDetailsDao dao = billingRepository.localBillingDb.augmentedSkuDetailsDao();
                    String sku2 = purchase.getSku();
                    Intrinsics.checkNotNullExpressionValue(sku2, "purchase.sku");
                    dao.setCanPurchase(sku2, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
