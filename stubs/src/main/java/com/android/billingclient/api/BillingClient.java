// Stand-in for Play Billing 3's BillingClient (not served here): a store where nothing has been
// bought. Connecting succeeds; SKU details come from the price table play_billing_skus.json (in
// stubs/src/main/resources); no purchase is owned unless a test sets one through
// setOwnedPurchasesForTest; a purchase flow is recorded (getLastLaunchedSku) and the user cancels
// it; acknowledging answers OK. Every listener is called later, posted to the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static final String PRICE_TABLE = "/play_billing_skus.json";

    private static volatile List<Purchase> ownedPurchasesForTest = Collections.emptyList();
    private static volatile String lastLaunchedSku;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Test only: the purchases queryPurchases reports from now on (null or empty for none). */
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        ownedPurchasesForTest = purchases == null ? Collections.emptyList() : new ArrayList<>(purchases);
    }

    /** Test only: the SKU of the latest launchBillingFlow call, or null if there was none. */
    public static String getLastLaunchedSku() {
        return lastLaunchedSku;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * There is no endConnection here, so once ready the client stays ready, unlike the real
     * client, which can be disconnected.
     */
    public void startConnection(BillingClientStateListener listener) {
        post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    /**
     * Only "subscriptions" counts as supported; every other feature gets FEATURE_NOT_SUPPORTED,
     * while the real client asks the Play Store, which supports several more.
     */
    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return disconnected();
        }
        return FeatureType.SUBSCRIPTIONS.equals(feature)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature " + feature + " is not supported.");
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            JSONObject product = findProduct(sku);
            if (product != null && params.getSkuType().equals(product.optString("type"))) {
                try {
                    details.add(new SkuDetails(product.toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /** The owned purchases whose SKU is of this type; a SKU missing from the table counts as in-app. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(disconnected(), null);
        }
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : ownedPurchasesForTest) {
            JSONObject product = findProduct(purchase.getSku());
            String type = product == null ? SkuType.INAPP : product.optString("type");
            if (type.equals(skuType)) {
                owned.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), owned);
    }

    /** Records the SKU; the flow "opens" (OK) and the user leaves it without buying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult disconnected = disconnected();
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(disconnected, null));
            return disconnected;
        }
        lastLaunchedSku = params.skuDetails.getSku();
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."), null));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else if (TextUtils.isEmpty(params.getPurchaseToken())) {
            answer = result(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
        } else {
            answer = result(BillingResponseCode.OK, "");
        }
        post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private static JSONObject findProduct(String sku) {
        try (InputStream in = BillingClient.class.getResourceAsStream(PRICE_TABLE)) {
            if (in == null) {
                throw new IllegalStateException(PRICE_TABLE + " is not on the class path");
            }
            JSONArray products = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (product.optString("productId").equals(sku)) {
                    return product;
                }
            }
            return null;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + PRICE_TABLE, e);
        }
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected. Call startConnection first.");
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    private static void post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        /**
         * The context is only checked for null and never used afterwards, while the real client
         * uses it to bind to the Play Store service.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled: call enablePendingPurchases().");
            }
            return new BillingClient(listener);
        }
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    /**
     * Only a subset of the real response codes is declared, with the same values as the real ones.
     */
    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
    }
}
