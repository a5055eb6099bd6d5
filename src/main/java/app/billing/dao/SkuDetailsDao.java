package app.billing.dao;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;

import java.util.List;

/**
 * Access to stored AugmentedSkuDetails rows; reads either return once or as LiveData.
 */
public interface SkuDetailsDao {
    /** Returns the [AugmentedSkuDetails] for the given sku, or null if none is stored. */
    AugmentedSkuDetails getSkuDetails(String sku);

    /** Returns a [LiveData] List of [AugmentedSkuDetails] for all Subscription SKUs. */
    LiveData<List<AugmentedSkuDetails>> getAugmentedSkuDetails();

    /**
     * The implementation returns the same instance it was given.
     */
    SkuDetails upsert(SkuDetails details);

    /** Inserts the SKU with the given state if it doesn't already exist; otherwise, updates it when the state differs. */
    void setCanPurchase(String sku, boolean canPurchase);
}
