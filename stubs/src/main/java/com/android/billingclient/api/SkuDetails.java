// Stand-in for Play Billing's SkuDetails (not served here): a product as the store describes it,
// read from its JSON.
package com.android.billingclient.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        json = new JSONObject(jsonSkuDetails);
        if (TextUtils.isEmpty(getSku())) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
        if (TextUtils.isEmpty(getType())) {
            throw new IllegalArgumentException("SkuType cannot be empty.");
        }
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public String getPriceCurrencyCode() {
        return json.optString("price_currency_code");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public String getFreeTrialPeriod() {
        return json.optString("freeTrialPeriod");
    }

    public String getIntroductoryPrice() {
        return json.optString("introductoryPrice");
    }
}
