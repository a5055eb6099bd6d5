package app.billing;

import app.billing.dao.SkuDetailsDao;
import app.ui.dialog.LanguageSettings;

import app.internal.parcel.u5;

import com.android.billingclient.api.Purchase;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;

import h.k_2;
import h.n.j.a.h_2;
import h.p.a.p;
import h.p.b.f_2;

import i.a.a0;

import java.util.List;

/**
 * Marks a purchased product as no longer purchasable in the local table. Only the first two
 * entries of LanguageSettings.productIds are matched; any other sku leaves the table unchanged.
 */
@h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.BillingRepository$disburseNonConsumableEntitlement$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class DisburseNonConsumableAction extends h_2 implements p {
    public final Purchase purchase;
    public final BillingRepository repository;

    public DisburseNonConsumableAction(Purchase purchase, BillingRepository repository, h.n.d<? super DisburseNonConsumableAction> continuation) {
        super(2, (h.n.d) continuation);
        this.purchase = purchase;
        this.repository = repository;
    }
    @Override
    public final h.n.d<k_2> a(Object value, h.n.d<?> continuation) {
        return (h.n.d<k_2>) (h.n.d) new DisburseNonConsumableAction(purchase, repository, (h.n.d) continuation);
    }
    @Override
    public Object e(Object scope, Object continuation) {
        a0 coroutineScope = (a0) scope;
        h.n.d completion = (h.n.d) continuation;
        // Runs j on a fresh copy bound to the given continuation, so both entry points do the same
        // update.
        DisburseNonConsumableAction action = new DisburseNonConsumableAction(purchase, repository, completion);
        k_2 unit = k_2.a;
        action.j(unit);
        return unit;
    }
    @Override
    public final Object j(Object result) {
        u5.V0(result);
        String sku = purchase.a();
        LanguageSettings.Companion companion = LanguageSettings.Companion;
        // productIds needs at least two entries. get(1) is reached for every sku that is not the
        // first id.
        List<String> productIds = LanguageSettings.productIds;

        if (f_2.a(sku, productIds.get(0))) {
            AugmentedSkuDetails augmentedSkuDetails = repository.localBillingDb.augmentedSkuDetailsDao().getSkuDetails(productIds.get(0));
            // A sku with no row is skipped, not inserted.
            if (augmentedSkuDetails != null) {
                BillingRepository billingRepository = repository;
                Purchase purchase = this.purchase;
                // Only a row still marked purchasable is written. A repeated acknowledgement of
                // the same purchase does not write it again.
                if (augmentedSkuDetails.getCanPurchase()) {
                    SkuDetailsDao dao = billingRepository.localBillingDb.augmentedSkuDetailsDao();
                    String sku2 = purchase.a();
                    f_2.c(sku2, "purchase.sku");
                    // The key is taken from the purchase, which equals productIds.get(0) since
                    // this branch matched on it.
                    dao.setCanPurchase(sku2, false);
                }
            }
        } else if (f_2.a(sku, productIds.get(1))) {
            AugmentedSkuDetails augmentedSkuDetails = repository.localBillingDb.augmentedSkuDetailsDao().getSkuDetails(productIds.get(1));
            if (augmentedSkuDetails != null) {
                BillingRepository billingRepository = repository;
                Purchase purchase = this.purchase;
                if (augmentedSkuDetails.getCanPurchase()) {
                    SkuDetailsDao dao = billingRepository.localBillingDb.augmentedSkuDetailsDao();
                    String sku2 = purchase.a();
                    f_2.c(sku2, "purchase.sku");
                    dao.setCanPurchase(sku2, false);
                }
            }
        }
        return k_2.a;
    }
}
