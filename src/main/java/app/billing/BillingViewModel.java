/*
 * Exposes billing data and purchase actions to the UI, backed by a BillingRepository. The
 * constructor wires up the repository in a fixed order. It builds the store BillingClient with
 * pending purchases enabled and the repository as purchases listener, starts the service
 * connection and opens the local billing database. Only then does it take the repository's lazily
 * built SKU LiveData. launchBillingFlow uses the client stored during construction, and
 * findSkuDetails searches whatever list the LiveData holds at that moment.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.internal.parcel.AppUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.LocalBillingDb;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public final class BillingViewModel extends ViewModel {
    /**
     * Coroutine scope on the main dispatcher with its own root Job, so coroutines started in it
     * are not children of any outer job.
     */
    public final CoroutineScope scope;
    public LiveData<List<AugmentedSkuDetails>> skuDetailsLiveData;
    public final String tag = "BillingViewModel";
    public BillingRepository repository;

    public BillingViewModel(final BillingRepository billingRepository) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        this.repository = billingRepository;
        this.scope = AppUtils.createScope(CoroutineContext.Element.DefaultImpls.plus((Job) JobKt.Job(null), Dispatchers.getMain()));
        BillingRepository repositoryToStart = this.repository;
        Objects.requireNonNull(repositoryToStart);
        Log.d("BillingRepository", "startDataSourceConnections");
        Context applicationContext = repositoryToStart.application.getApplicationContext();
        // The repository is set as the listener, so purchase results from any later billing flow
        // are delivered to it.
        BillingClient storeBillingClient = BillingClient.newBuilder(applicationContext).enablePendingPurchases().setListener(repositoryToStart).build();
        Intrinsics.checkNotNullExpressionValue(storeBillingClient,
                "newBuilder(application.applicationContext)\n            .enablePendingPurchases() // required or app will crash\n            .setListener(this).build()");
        Intrinsics.checkNotNullParameter(storeBillingClient, "<set-?>");
        repositoryToStart.storeBillingClient = storeBillingClient;
        repositoryToStart.connectToPlayBillingService();
        // The database comes from the companion's getInstance with the same application whose
        // context built the client.
        repositoryToStart.localBillingDb = LocalBillingDb.Companion.getInstance(repositoryToStart.application);
        // Read only after the client and database are assigned; the raw cast drops the generic
        // type, so the list is taken to hold AugmentedSkuDetails.
        this.skuDetailsLiveData = (LiveData) this.repository.skuLazy$delegate.getValue();
    }

    /**
     * Rebuilds SkuDetails from the stored JSON and asks the client for the purchase flow of that
     * SKU; the outcome comes to the client's purchases listener. The stored JSON must be non-null.
     */
    public final void launchBillingFlow(final Activity activity, final AugmentedSkuDetails augmentedSkuDetails) throws JSONException {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(augmentedSkuDetails, "augmentedSkuDetails");
        BillingRepository billingRepository = this.repository;
        Objects.requireNonNull(billingRepository);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(augmentedSkuDetails, "augmentedSkuDetails");
        String json = augmentedSkuDetails.getOriginalJson();
        Intrinsics.checkNotNull(json);
        // Parsing the stored JSON can throw JSONException, which this method passes to its caller
        // instead of handling.
        SkuDetails skuDetails = new SkuDetails(json);
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder().setSkuDetails(skuDetails).build()");
        billingRepository.getStoreBillingClient().launchBillingFlow(activity, flowParams);
    }

    @Override
    protected void onCleared() {
        Log.d(this.tag, "onCleared");
    }

    /**
     * Scans the current LiveData value from index 0 and returns the first entry whose SKU equals
     * skuId, so with duplicates the earlier one wins. Returns null when the LiveData has no value
     * yet or nothing matches; for a list [a, b] where skuId equals b's SKU, the loop skips a and
     * returns b.
     */
    public final AugmentedSkuDetails findSkuDetails(final String skuId) {
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        if (this.skuDetailsLiveData.getValue() != null) {
            final List<AugmentedSkuDetails> skuDetailsList = this.skuDetailsLiveData.getValue();
            Intrinsics.checkNotNull(skuDetailsList);
            for (int i = 0; i < skuDetailsList.size(); ++i) {
                final AugmentedSkuDetails augmentedSkuDetails = skuDetailsList.get(i);
                if (Intrinsics.areEqual(augmentedSkuDetails.getSku(), skuId)) {
                    return augmentedSkuDetails;
                }
            }
        }
        return null;
    }
}
