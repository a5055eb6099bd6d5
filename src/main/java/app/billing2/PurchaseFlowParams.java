package app.billing2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Mutable field bag; nothing is validated, and responseCode starts at 0.
 */
public class PurchaseFlowParams {
    public boolean isValid;

    public String oldSku;
    public String purchaseToken;

    public String sku;

    public boolean isSubscription;

    public ArrayList<SkuDetails> skuDetailsList;

    public String	accountId;

    public int responseCode = 0;

}
