package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import app.billing2.b0;
import app.billing2.c0;
import app.billing2.g_2;
import app.billing2.h_2;
import app.billing2.p;
import app.internal.parcel.u5;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.LocalBillingDb;

import f.q.z;

import i.a.a0;
import i.a.c2.m_2;
import i.a.j1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the repository's billing client and local database when constructed, then exposes the
 * repository's SKU details as LiveData.
 */
public final class BillingViewModel extends ViewModel {
    public final a0 scope;
    public LiveData<List<AugmentedSkuDetails>> skuDetailsLiveData;
    public final String tag = "BillingViewModel";
    public BillingRepository repository;

    public BillingViewModel(final BillingRepository billingRepository) {
        h.p.b.f_2.d(billingRepository, "billingRepository");
        this.repository = billingRepository;
        this.scope = u5.a(h.n.f_2.a.a_2.d((j1) u5.b(null, 1, null), m_2.c));
        BillingRepository repositoryToStart = this.repository;
        Objects.requireNonNull(repositoryToStart);
        Log.d("BillingRepository", "startDataSourceConnections");
        Context applicationContext = repositoryToStart.application.getApplicationContext();
        // A null application context stops construction here, before the repository gets a client.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        b.b.a.a.c storeBillingClient = new b.b.a.a.c(null, applicationContext, repositoryToStart);
        h.p.b.f_2.c(storeBillingClient,
                "newBuilder(application.applicationContext)\n            .enablePendingPurchases() // required or app will crash\n            .setListener(this).build()");
        h.p.b.f_2.d(storeBillingClient, "<set-?>");
        // The client is stored before connectToPlayBillingService runs on the next line.
        repositoryToStart.storeBillingClient = storeBillingClient;
        repositoryToStart.connectToPlayBillingService();
        // SkuDetailsSaver throws if this database field is still null when it runs.
        repositoryToStart.localBillingDb = LocalBillingDb.Companion.getInstance(repositoryToStart.application);
        this.skuDetailsLiveData = (LiveData) this.repository.skuDetailsLazy.getValue();
    }

    /**
     * Rebuilds SkuDetails from the stored JSON, checks it, and then either starts the purchase
     * activity or reports one result to the client's listener with a null purchase list. The
     * stored JSON must be non-null.
     */
    public final void launchBillingFlow(final Activity activity, final AugmentedSkuDetails augmentedSkuDetails) {
        h.p.b.f_2.d(activity, "activity");
        h.p.b.f_2.d(augmentedSkuDetails, "augmentedSkuDetails");
        BillingRepository billingRepository = this.repository;
        Objects.requireNonNull(billingRepository);
        h.p.b.f_2.d(activity, "activity");
        h.p.b.f_2.d(augmentedSkuDetails, "augmentedSkuDetails");
        String json = augmentedSkuDetails.getOriginalJson();
        h.p.b.f_2.b(json);
        SkuDetails skuDetails = new SkuDetails(json);
        ArrayList<SkuDetails> arrayList = new ArrayList<>();
        arrayList.add(skuDetails);
        // Rules for the SKU list: it must not be empty or hold nulls. When there is more than one
        // SKU, all must share the first SKU's type and package name, unless either side has the
        // type play_pass_subs.
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        for (int index = 0, size = arrayList.size(); index < size; index++) {
            if (arrayList.get(index) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        if (arrayList.size() > 1) {
            SkuDetails firstSkuDetails = arrayList.get(0);
            String skuType = firstSkuDetails.d();
            int typeCount = arrayList.size();
            for (int index = 0; index < typeCount; index++) {
                SkuDetails otherSkuDetails = arrayList.get(index);
                if (!skuType.equals("play_pass_subs") && !otherSkuDetails.d().equals("play_pass_subs") && !skuType.equals(otherSkuDetails.d())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = firstSkuDetails.e();
            int packageCount = arrayList.size();
            for (int index = 0; index < packageCount; index++) {
                SkuDetails otherSkuDetails = arrayList.get(index);
                if (!skuType.equals("play_pass_subs") && !otherSkuDetails.d().equals("play_pass_subs") && !packageName.equals(otherSkuDetails.e())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        b.b.a.a.e_2 flowParams = new b.b.a.a.e_2();
        // A non-empty package name sets a. That alone is enough for the extra-params check below
        // to require k.
        flowParams.a = !arrayList.get(0).e().isEmpty();
        // No account ID, profile ID, old SKU or old purchase token is set, and the proration mode
        // is 0, so none of these keys reach the bundle.
        flowParams.b = null;
        flowParams.e = null;
        flowParams.c = null;
        flowParams.d = null;
        flowParams.f = 0;
        flowParams.g = arrayList;
        flowParams.h = false;
        h.p.b.f_2.c(flowParams, "newBuilder().setSkuDetails(skuDetails).build()");
        b.b.a.a.c billingClient = (b.b.a.a.c) billingRepository.getStoreBillingClient();
        b.b.a.a.f_2 billingResult;
        g_2 billingClientListener;
        // Each rejection sets billingResult and falls through to the single listener call at the
        // end.
        if (!billingClient.a()) {
            billingResult = p.l;
            billingClientListener = billingClient.d.b.a_4;
        } else {
            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
            skuDetailsList.addAll(flowParams.g);
            SkuDetails firstSkuDetails = skuDetailsList.get(0);
            String skuType = firstSkuDetails.d();
            if (skuType.equals("subs") && !billingClient.h) {
                b.e.b.b.e.h.a.b("BillingClient", "Current client doesn't support subscriptions.");
                billingResult = p.n;
                billingClientListener = billingClient.d.b.a_4;
            } else {
                final String oldSku = flowParams.c;
                if (oldSku != null && !billingClient.i) {
                    b.e.b.b.e.h.a.b("BillingClient", "Current client doesn't support subscriptions update.");
                    billingResult = p.o;
                    billingClientListener = billingClient.d.b.a_4;
                } else if ((flowParams.h || flowParams.b != null || flowParams.e != null || flowParams.f != 0 || flowParams.a) && !billingClient.k) {
                    b.e.b.b.e.h.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                    billingResult = p.g;
                    billingClientListener = billingClient.d.b.a_4;
                } else if (skuDetailsList.size() <= 1 || billingClient.r) {
                    String skus = "";
                    for (int index = 0; index < skuDetailsList.size(); index++) {
                        String prefix = String.valueOf(skus);
                        String item = String.valueOf(skuDetailsList.get(index));
                        // Joins the SKUs for logging, so two items give "A, B".
                        skus = b.b.b.a.a.o(new StringBuilder(prefix.length() + item.length()), prefix, item);
                        if (index < skuDetailsList.size() - 1) {
                            skus = String.valueOf(skus).concat(", ");
                        }
                    }
                    b.e.b.b.e.h.a.a("BillingClient",
                            b.b.b.a.a.q(new StringBuilder(String.valueOf(skus).length() + 41 + skuType.length()), "Constructing buy intent for ", skus, ", item type: ", skuType));
                    // Leaving this block with break reports billingResult to the listener. A
                    // return on success, or after an error response, skips that shared report.
                    launch:
                    {
                        Callable callable;
                        if (billingClient.k) {
                            final boolean enablePendingPurchases = billingClient.m;
                            final boolean pendingPurchasesSupported = billingClient.s;
                            // The bundle starts with the library version. Each optional key is
                            // added only when its value is set, so empty values never appear.
                            final Bundle extra = b.b.b.a.a.D("playBillingLibraryVersion", billingClient.b_4);
                            final int prorationMode = flowParams.f;
                            if (prorationMode != 0) {
                                extra.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                extra.putString("accountId", flowParams.b);
                            }
                            if (!TextUtils.isEmpty(flowParams.e)) {
                                extra.putString("obfuscatedProfileId", flowParams.e);
                            }
                            if (flowParams.h) {
                                extra.putBoolean("vr", true);
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                final List<String> asList = Arrays.asList(new String[] { flowParams.c });
                                extra.putStringArrayList("skusToReplace", new ArrayList<>(asList));
                            }
                            if (!TextUtils.isEmpty(flowParams.d)) {
                                extra.putString("oldSkuPurchaseToken", flowParams.d);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extra.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extra.putString("paymentsPurchaseParams", null);
                            }
                            // The pending-purchases flag is sent only when both m and s are true.
                            if (enablePendingPurchases && pendingPurchasesSupported) {
                                extra.putBoolean("enablePendingPurchases", true);
                            }
                            final ArrayList<String> list = new ArrayList<String>();
                            final ArrayList<String> list2 = new ArrayList<String>();
                            final ArrayList<String> list3 = new ArrayList<String>();
                            final ArrayList<Integer> list4 = new ArrayList<Integer>();
                            final int count = skuDetailsList.size();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            int hasOfferType = 0;
                            // The lists for offer ID tokens, offer IDs and offer types get one
                            // entry per SKU, including "" or 0, so position i always matches the
                            // i-th SKU. Each list is sent only if at least one entry is non-empty
                            // or non-zero. SKU detail tokens skip empty values, so that list is
                            // not positional.
                            for (int index = 0; index < count; index++) {
                                final SkuDetails itemDetails = skuDetailsList.get(index);
                                if (!itemDetails.b.optString("skuDetailsToken").isEmpty()) {
                                    list.add(itemDetails.b.optString("skuDetailsToken"));
                                }
                                final String originalJson = itemDetails.a;
                                String offerIdToken = "";
                                // A JSON parse failure leaves the token as "", which counts as
                                // absent.
                                try {
                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                } catch (JSONException ex) {
                                    // no offer id token present
                                }
                                final String offerId = itemDetails.b.optString("offer_id");
                                final int optInt = itemDetails.b.optInt("offer_type");
                                list2.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                list3.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                list4.add(Integer.valueOf(optInt));
                                hasOfferType |= optInt != 0 ? 1 : 0;
                            }
                            if (!list.isEmpty()) {
                                extra.putStringArrayList("skuDetailsTokens", list);
                            }
                            if (hasOfferIdToken) {
                                // Offer ID tokens need p_3. Without it the launch stops with p.h
                                // and nothing is sent.
                                if (!billingClient.p_3) {
                                    billingResult = p.h;
                                    break launch;
                                }
                                extra.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", list2);
                            }
                            if (hasOfferId) {
                                extra.putStringArrayList("SKU_OFFER_ID_LIST", list3);
                            }
                            if (hasOfferType != 0) {
                                extra.putIntegerArrayList("SKU_OFFER_TYPE_LIST", list4);
                            }
                            final boolean hasPackageName = !TextUtils.isEmpty(firstSkuDetails.e());
                            if (hasPackageName) {
                                extra.putString("skuPackageName", firstSkuDetails.e());
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extra.putString("accountName", null);
                            }
                            // The first SKU is the main item. The rest go in list order as
                            // additionalSkus and additionalSkuTypes, each of size n − 1.
                            if (skuDetailsList.size() > 1) {
                                final ArrayList<String> list5 = new ArrayList<String>(skuDetailsList.size() - 1);
                                final ArrayList<String> list6 = new ArrayList<String>(skuDetailsList.size() - 1);
                                for (int index = 1; index < skuDetailsList.size(); ++index) {
                                    list5.add(skuDetailsList.get(index).c());
                                    list6.add(skuDetailsList.get(index).d());
                                }
                                extra.putStringArrayList("additionalSkus", list5);
                                extra.putStringArrayList("additionalSkuTypes", list6);
                            }
                            // The proxy package comes from the calling activity's intent. If its
                            // version lookup fails, "package not found" is sent instead of
                            // stopping the launch.
                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                final String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                extra.putString("proxyPackage", proxyPackage);
                                try {
                                    extra.putString("proxyPackageVersion",
                                            billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException ex) {
                                    extra.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Picks the first that applies: 15 when q is true and a package name
                            // is present, then 9 when m is true, then 7 when h is true, else 6.
                            // For example, q false and m true gives 9.
                            final int apiVersion = billingClient.q && hasPackageName ? 15 : billingClient.m ? 9 : flowParams.h ? 7 : 6;
                            callable = new b0(billingClient, apiVersion, firstSkuDetails, skuType, flowParams, extra);
                        } else {
                            // Without k, no extra bundle is built: c0 is used when an old SKU is
                            // set, otherwise h_2.
                            callable = oldSku != null ? new c0(billingClient, flowParams, firstSkuDetails) : new h_2(billingClient, firstSkuDetails, skuType);
                        }
                        final Future future = billingClient.d(callable, 5000L, null);
                        try {
                            // Waits at most 5000 ms for the buy bundle.
                            final Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            final int responseCode = b.e.b.b.e.h.a.d(bundle, "BillingClient");
                            final String debugMessage = b.e.b.b.e.h.a.e(bundle, "BillingClient");
                            // A non-zero code is reported with its debug message right here, and
                            // the return skips the shared report below.
                            if (responseCode != 0) {
                                b.e.b.b.e.h.a.b("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                final b.b.a.a.f_2 errorResult = new b.b.a.a.f_2();
                                errorResult.a = responseCode;
                                errorResult.b = debugMessage;
                                billingClient.d.b.a_4.a(errorResult, null);
                                return;
                            }
                            // The BUY_INTENT from the response is passed on to
                            // ProxyBillingActivity, started from the caller's activity.
                            final Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                        } catch (TimeoutException | CancellationException ex) {
                            b.e.b.b.e.h.a.b("BillingClient", new StringBuilder(String.valueOf(skus).length() + 68).append("Time out while launching billing flow: ; for sku: ").append(skus).append("; try to reconnect").toString());
                            billingResult = p.m;
                            break launch;
                        } catch (Exception ex) {
                            b.e.b.b.e.h.a.b("BillingClient", new StringBuilder(String.valueOf(skus).length() + 69).append("Exception while launching billing flow: ; for sku: ").append(skus).append("; try to reconnect").toString());
                            billingResult = p.l;
                            break launch;
                        }
                        // result of a successfully launched flow
                        b.b.a.a.f_2 okResult = p.k;
                        return;
                    }
                    billingClientListener = billingClient.d.b.a_4;
                } else {
                    b.e.b.b.e.h.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                    billingResult = p.p;
                    billingClientListener = billingClient.d.b.a_4;
                }
            }
        }
        billingClientListener.a(billingResult, null);
    }

    @Override
    public void a() {
        Log.d(this.tag, "onCleared");
    }

    /**
     * Searches the current LiveData value in order and returns the first entry whose SKU matches.
     * It returns null when no value is set yet or nothing matches.
     */
    public final AugmentedSkuDetails findSkuDetails(final String skuId) {
        h.p.b.f_2.d(skuId, "skuId");
        if (this.skuDetailsLiveData.d() != null) {
            final List<AugmentedSkuDetails> skuDetailsList = this.skuDetailsLiveData.d();
            h.p.b.f_2.b(skuDetailsList);
            for (int i = 0; i < skuDetailsList.size(); ++i) {
                final AugmentedSkuDetails augmentedSkuDetails = skuDetailsList.get(i);
                if (h.p.b.f_2.a(augmentedSkuDetails.getSku(), skuId)) {
                    return augmentedSkuDetails;
                }
            }
        }
        return null;
    }
}
