package app.billing;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import app.ui.dialog.LanguageSettings;

import app.billing2.i_2;
import app.billing2.k_2;
import app.billing2.o;
import app.billing2.p;
import app.billing2.r;
import app.billing2.s;
import app.billing2.t;
import app.billing2.u;
import app.internal.parcel.u5;

import com.android.billingclient.api.BillingClient;
import app.billing2.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import app.billing2.BillingResult;
import com.android.billingclient.api.Purchase;
import app.billing2.PurchasesUpdatedListener;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.LocalBillingDb;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Connects to the Play billing service, loads subscription SKU details once setup succeeds, and
 * turns purchase updates into PurchaseProcessor runs. It is both the purchase listener and the
 * connection listener, so every connection outcome comes back through onBillingSetupFinished or
 * onBillingServiceDisconnected.
 */
public final class BillingRepository implements PurchasesUpdatedListener, BillingClientStateListener {

    public final Lazy skuLazy$delegate;
    public final Application application;
    public final String periodPattern;
    public LocalBillingDb localBillingDb;
    public BillingClient storeBillingClient;

    public BillingRepository(Application application) {
        this.application = application;
        // Matches the start of an ISO 8601 period with optional year, week and day parts, such as
        // "P1Y", "P1W" or "P3D". Month and time parts are not captured, and with no end anchor
        // "P1M" still matches on its leading "P".
        this.periodPattern = "^P((\\d)*Y)?((\\d)*W)?((\\d)*D)?";
        // Opens the local billing database on first use and reads the stored SKU details
        final class BillingDbProvider extends Lambda implements Function0 {
            BillingDbProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Besides returning the stored SKU details, this opens localBillingDb, and
                // PurchaseProcessor reads that field directly afterwards.
                BillingRepository repository = BillingRepository.this;
                if (repository.localBillingDb == null) {
                    repository.localBillingDb = LocalBillingDb.Companion.getInstance(repository.application);
                }
                LocalBillingDb localBillingDb = BillingRepository.this.localBillingDb;
                return localBillingDb.augmentedSkuDetailsDao().getAugmentedSkuDetails();
            }
        }
        // The DAO query runs only when the lazy value is first read, not in the constructor.
        this.skuLazy$delegate = u5.r0(new BillingDbProvider());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.a;
        // Play Billing codes: -1 means the service disconnected, so it reconnects; 0 is OK; 7
        // means the item is already owned, so purchases are queried again to resync local state.
        // Any other code is only logged.
        if (responseCode != -1) {
            if (responseCode != 0) {
                if (responseCode != 7) {
                    Log.i("BillingRepository", billingResult.b);
                    return;
                }
                Log.d("BillingRepository", billingResult.b);
                queryPurchasesAsync();
                return;
            } else if (list != null) {
                // toSet drops duplicate purchases before processing. An OK response with a null
                // list does nothing.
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
        if (billingResult.a != 0) {
            Log.d("BillingRepository", billingResult.b);
            return;
        }
        Log.d("BillingRepository", "onBillingSetupFinished successfully");

        List<String> skuList = LanguageSettings.skuList;
        // Works on a copy so the shared LanguageSettings list is never handed to the client.
        ArrayList<String> arrayList = new ArrayList<>(skuList);
        BillingClient storeBillingClient = getStoreBillingClient();
        SkuDetailsResponseHandler skuDetailsResponseHandler = new SkuDetailsResponseHandler(this);
        BillingClientImpl billingClientImpl = (BillingClientImpl) storeBillingClient;
        BillingResult result;
        if (!billingClientImpl.isReady()) {
            result = p.l;
            skuDetailsResponseHandler.onSkuDetailsResponse(result, null);
        } else if (TextUtils.isEmpty("subs")) {
            b.e.b.b.e.h.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = p.f;
            skuDetailsResponseHandler.onSkuDetailsResponse(result, null);
        } else {
            ArrayList<r> skuItems = new ArrayList<>();
            for (String sku : arrayList) {
                if (TextUtils.isEmpty(sku)) {
                    // A blank entry aborts setup with an exception, and the purchase query below
                    // is then skipped too.
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuItems.add(new r(sku));
            }
            // A null future means the query could not be scheduled, so the handler is called at
            // once with the client's current result. The query is given 30000 ms.
            if (billingClientImpl.d(new k_2(billingClientImpl, "subs", skuItems, skuDetailsResponseHandler), 30000L, new u(skuDetailsResponseHandler)) == null) {
                result = billingClientImpl.b();
                skuDetailsResponseHandler.onSkuDetailsResponse(result, null);
            }
        }
        // Runs whatever the SKU query returned, so owned purchases are still refreshed when the
        // detail lookup fails.
        queryPurchasesAsync();
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("BillingRepository", "onBillingServiceDisconnected");
        // Reconnects immediately. Repeated disconnects lead to repeated bind attempts.
        connectToPlayBillingService();
    }

    /**
     * Returns false only when the client is already connected. It returns true both when binding
     * starts and when setup fails, so true does not mean connected.
     */
    public final boolean connectToPlayBillingService() {
        Log.d("BillingRepository", "connectToPlayBillingService");
        if (getStoreBillingClient().isReady()) {
            return false;
        }
        BillingClientImpl startConnection = (BillingClientImpl) getStoreBillingClient();
        BillingResult result;
        if (startConnection.isReady()) {
            b.e.b.b.e.h.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = p.k;
        } else {
            // The state value 1 is "connecting" and 3 is "closed for good". A closed client cannot
            // be reused here.
            int i = startConnection.a_4;
            if (i == 1) {
                b.e.b.b.e.h.a.b("BillingClient", "Client is already in the process of connecting to billing service.");
                result = p.d;
            } else if (i == 3) {
                b.e.b.b.e.h.a.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = p.l;
            } else {
                // Marked as connecting before binding, so a second call during the bind gets the
                // "already connecting" result instead of binding twice.
                startConnection.a_4 = 1;
                t receiverConfig = startConnection.d;
                s receiverRegistry = receiverConfig.b;
                Context context = receiverConfig.a;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The receiver is registered only once per client, even if connection is attempted
                // again.
                if (!receiverRegistry.b_4) {
                    context.registerReceiver(receiverRegistry.c.b, intentFilter);
                    receiverRegistry.b_4 = true;
                }
                b.e.b.b.e.h.a.a("BillingClient", "Starting in-app billing setup.");
                startConnection.g = new o(startConnection, this);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> queryIntentServices = startConnection.e.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    // Only the first resolved service is used, and it must belong to the Play
                    // Store package.
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", startConnection.b_4);
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success, the connection
                            // object created above reports the result later through this listener.
                            if (startConnection.e.bindService(intent2, startConnection.g, 1)) {
                                b.e.b.b.e.h.a.a("BillingClient", "Service was bonded successfully.");
                                return true;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        b.e.b.b.e.h.a.b("BillingClient", message);
                    }
                }
                // Reset so a later call can try again instead of being refused as "already
                // connecting".
                startConnection.a_4 = 0;
                b.e.b.b.e.h.a.a("BillingClient", "Billing service unavailable on device.");
                result = p.c;
            }
        }
        // Every path that did not start a bind reports its result synchronously here.
        onBillingSetupFinished(result);
        return true;
    }

    public final Job processPurchases(Set<? extends Purchase> set) {
        CompletableJob job = u5.b(null, 1, null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Each call runs in its own job on the IO dispatcher, so the database writes in
        // PurchaseProcessor stay off the caller's thread.
        return u5.o0(u5.a(CoroutineContext.Element.DefaultImpls.plus(job, dispatcher)), null, null, new PurchaseProcessor(set, this, null), 3, null);
    }

    public final void queryPurchasesAsync() {
        Log.d("BillingRepository", "queryPurchasesAsync called");
        HashSet<Purchase> hashSet = new HashSet<>();
        BillingClientImpl billingClientImpl = (BillingClientImpl) getStoreBillingClient();
        BillingResult isFeatureSupported;
        if (!billingClientImpl.isReady()) {
            isFeatureSupported = p.l;
        } else if (billingClientImpl.h) {
            isFeatureSupported = p.k;
        } else {
            isFeatureSupported = p.h;
        }
        boolean z = false;
        // On -1 it only starts a reconnect and skips the query, but processPurchases below still
        // runs with the empty set.
        if (isFeatureSupported.a != -1) {
            if (isFeatureSupported.a == 0) {
                z = true;
            } else {
                Log.w("BillingRepository", "isSubscriptionSupported() error: " + isFeatureSupported.b);
            }
        } else {
            connectToPlayBillingService();
        }
        // Subscriptions are only queried when the client reports them as supported
        if (z) {
            BillingClientImpl billingClientImpl2 = (BillingClientImpl) getStoreBillingClient();
            Purchase.PurchasesResult queryPurchases;
            if (!billingClientImpl2.isReady()) {
                queryPurchases = new Purchase.PurchasesResult(p.l, null);
            } else if (TextUtils.isEmpty("subs")) {
                b.e.b.b.e.h.a.b("BillingClient", "Please provide a valid SKU type.");
                queryPurchases = new Purchase.PurchasesResult(p.f, null);
            } else {
                // Both scheduling and the wait are limited to 5000 ms. This call blocks the
                // calling thread for up to that long.
                Future future = billingClientImpl2.d(new i_2(billingClientImpl2, "subs"), 5000L, null);
                try {
                    queryPurchases = (Purchase.PurchasesResult) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    // Timeouts and cancellations get a different result from other failures.
                    // Either way the purchase list is null, so nothing is added.
                    queryPurchases = new Purchase.PurchasesResult(p.m, null);
                } catch (Exception e) {
                    queryPurchases = new Purchase.PurchasesResult(p.j, null);
                }
            }
            List<Purchase> list = queryPurchases.a;
            if (list != null) {
                hashSet.addAll(list);
            }
            List<Purchase> list2 = queryPurchases.a;
            Log.d("BillingRepository", "queryPurchasesAsync SUBS results: " + (list2 == null ? null : Integer.valueOf(list2.size())));
        }
        // Always called, even with an empty set. PurchaseProcessor treats an empty set as "no
        // active subscription" and makes the SKUs purchasable again.
        processPurchases(hashSet);
    }

    public final BillingClient getStoreBillingClient() {
        return this.storeBillingClient;
    }
}
