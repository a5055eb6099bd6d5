/*
 * Connects to the Play Billing client, requests subscription SKU details and owned subscriptions
 * once setup succeeds, and hands each batch of purchases to PurchaseProcessor on a fresh IO
 * coroutine. The class is itself the client's setup listener and purchase listener, so disconnects
 * and disconnected update results loop back into connectToPlayBillingService. Stored SKU details
 * come from LocalBillingDb through a lazy that also opens the database. PurchaseProcessor later
 * reads localBillingDb directly, so that lazy must have been read before a batch with no known-SKU
 * purchase is processed.
 */
package app.billing;

import android.app.Application;
import android.util.Log;

import app.ui.dialog.LanguageSettings;

import app.internal.parcel.AppUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.LocalBillingDb;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BillingRepository implements PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Evaluated at most once by Kotlin's lazy; reading it opens the database as a side effect and
     * yields the stored augmented SKU details.
     */
    public final Lazy skuLazy$delegate;
    public final Application application;
    public final String periodPattern;
    public LocalBillingDb localBillingDb;
    public BillingClient storeBillingClient;

    public BillingRepository(Application application) {
        this.application = application;
        // Matches the start of an ISO 8601 period with optional year, week and day parts, such as
        // "P1Y" or "P2W3D".
        this.periodPattern = "^P((\\d)*Y)?((\\d)*W)?((\\d)*D)?";
        // Opens the local billing database on first use and reads the stored SKU details
        final class BillingDbProvider extends Lambda implements Function0 {
            BillingDbProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                BillingRepository repository = BillingRepository.this;
                // Opens the database only when no instance is held yet, so later reads reuse the
                // same handle.
                if (repository.localBillingDb == null) {
                    repository.localBillingDb = LocalBillingDb.Companion.getInstance(repository.application);
                }
                LocalBillingDb localBillingDb = BillingRepository.this.localBillingDb;
                return localBillingDb.augmentedSkuDetailsDao().getAugmentedSkuDetails();
            }
        }
        this.skuLazy$delegate = LazyKt.lazy(new BillingDbProvider());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        // Billing response codes: -1 means the service disconnected and leads to a reconnect, 0 is
        // OK, and 7 means the item is already owned and triggers a fresh read of owned purchases;
        // any other code is only logged.
        if (responseCode != -1) {
            if (responseCode != 0) {
                if (responseCode != 7) {
                    Log.i("BillingRepository", billingResult.getDebugMessage());
                    return;
                }
                Log.d("BillingRepository", billingResult.getDebugMessage());
                queryPurchasesAsync();
                return;
            } else if (list != null) {
                // Converting to a set drops duplicate purchases; an OK result with a null list
                // does nothing.
                processPurchases(CollectionsKt.toSet(list));
                return;
            } else {
                return;
            }
        }
        connectToPlayBillingService();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != 0) {
            Log.d("BillingRepository", billingResult.getDebugMessage());
            return;
        }
        Log.d("BillingRepository", "onBillingSetupFinished successfully");

        List<String> skuList = LanguageSettings.skuList;
        // The list is copied into a new ArrayList before it goes to the params builder, so the
        // shared LanguageSettings.skuList itself is not handed to the client.
        ArrayList<String> arrayList = new ArrayList<>(skuList);
        BillingClient storeBillingClient = getStoreBillingClient();
        SkuDetailsResponseHandler skuDetailsResponseHandler = new SkuDetailsResponseHandler(this);
        // Details are requested as subscriptions; owned purchases are read straight after, without
        // waiting for the details callback.
        storeBillingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(arrayList).setType("subs").build(), skuDetailsResponseHandler);
        queryPurchasesAsync();
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("BillingRepository", "onBillingServiceDisconnected");
        // Reconnects at once on every disconnect, with no delay or retry limit.
        connectToPlayBillingService();
    }

    /**
     * Returns false only when the client is already connected; otherwise it starts connecting and
     * returns true, so true does not mean connected: the outcome comes to onBillingSetupFinished.
     */
    public final boolean connectToPlayBillingService() {
        Log.d("BillingRepository", "connectToPlayBillingService");
        if (getStoreBillingClient().isReady()) {
            return false;
        }
        getStoreBillingClient().startConnection(this);
        return true;
    }

    /**
     * Every call builds its own Job and a scope on Dispatchers.IO, so each batch runs
     * independently of earlier ones and off the calling thread; the returned Job comes from
     * AppUtils.launch.
     */
    public final Job processPurchases(Set<? extends Purchase> set) {
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return AppUtils.launch(AppUtils.createScope(CoroutineContext.Element.DefaultImpls.plus(job, dispatcher)), null, null, new PurchaseProcessor(set, this, null), 3, null);
    }

    public final void queryPurchasesAsync() {
        Log.d("BillingRepository", "queryPurchasesAsync called");
        HashSet<Purchase> hashSet = new HashSet<>();
        BillingResult isFeatureSupported = getStoreBillingClient().isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        boolean z = false;
        // A -1 result means the service is disconnected: a reconnect is started, no subscriptions
        // are read and the set stays empty.
        if (isFeatureSupported.getResponseCode() != -1) {
            if (isFeatureSupported.getResponseCode() == 0) {
                z = true;
            } else {
                Log.w("BillingRepository", "isSubscriptionSupported() error: " + isFeatureSupported.getDebugMessage());
            }
        } else {
            connectToPlayBillingService();
        }
        // Subscriptions are only queried when the client reports them as supported
        if (z) {
            // queryPurchases returns its result directly instead of through a callback.
            Purchase.PurchasesResult queryPurchases = getStoreBillingClient().queryPurchases("subs");
            List<Purchase> list = queryPurchases.getPurchasesList();
            if (list != null) {
                hashSet.addAll(list);
            }
            List<Purchase> list2 = queryPurchases.getPurchasesList();
            Log.d("BillingRepository", "queryPurchasesAsync SUBS results: " + (list2 == null ? null : Integer.valueOf(list2.size())));
        }
        // Runs even when the set is empty; PurchaseProcessor then finds no known-SKU purchase and
        // marks both SKUs purchasable again.
        processPurchases(hashSet);
    }

    public final BillingClient getStoreBillingClient() {
        return this.storeBillingClient;
    }
}
