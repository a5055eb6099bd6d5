/*
 * Runs one batch of purchases as a coroutine body. It keeps only purchased items whose signature
 * checks out against an embedded RSA public key and acknowledges those whose SKU is in
 * LanguageSettings.skuList. When none of them match, it sets the first two SKUs back to
 * purchasable in LocalBillingDb. BillingRepository builds it with the set and itself, and the
 * repository supplies the billing client and database. Exceptions raised during the batch leave
 * invokeSuspend through sneakyThrow unchanged.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.billing.dao.SkuDetailsDao;
import app.ui.dialog.LanguageSettings;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.LocalBillingDb;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.BillingRepository$processPurchases$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class PurchaseProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set<Purchase> purchases;
    public final BillingRepository repository;

    public PurchaseProcessor(Set<? extends Purchase> set, BillingRepository billingRepository, Continuation<? super PurchaseProcessor> continuation) {
        super(2, (Continuation) continuation);
        this.purchases = (Set<Purchase>) set;
        this.repository = billingRepository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Used by the coroutine machinery to start the body; it makes a new instance with the same
        // purchases and repository, so each run starts from fresh state.
        return (Continuation<Unit>) (Continuation) new PurchaseProcessor(this.purchases, this.repository, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Calls invokeSuspend directly on a new instance, so the whole batch runs on the caller's
        // thread and this returns Unit only after it finishes.
        PurchaseProcessor purchaseProcessor = new PurchaseProcessor(this.purchases, this.repository, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        purchaseProcessor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the resume value carries a failure, before any purchase is touched.
            ResultKt.throwOnFailure(result);
            Log.d("BillingRepository", "processPurchases called");
            // Holds the purchases that pass verification; sized to the input, since every purchase
            // in the batch could be kept.
            HashSet<Purchase> hashSet = new HashSet<>(this.purchases.size());
            Log.d("BillingRepository", "processPurchases newBatch content " + this.purchases);
            BillingRepository billingRepository = this.repository;
            Iterator<Purchase> it = this.purchases.iterator();
            while (it.hasNext()) {
                boolean verified = false;
                Purchase next = it.next();
                // Only completed purchases with a valid signature are kept
                if (next.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    String signedData = next.getOriginalJson();
                    String signature = next.getSignature();
                    verification:
                    {
                        // An empty original JSON, key string or signature fails at once with a
                        // missing-data warning, and the purchase is dropped.
                        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty("YOUR_BASE64_PUBLIC_KEY") && !TextUtils.isEmpty(signature)) {
                            PublicKey generatePublic;
                            String message;
                            try {
                                // Failures while decoding or parsing the key are not caught per
                                // purchase: an invalid key spec becomes an IOException and
                                // malformed Base64 an IllegalArgumentException, and either one
                                // aborts the whole batch.
                                byte[] decode = Base64.decode("YOUR_BASE64_PUBLIC_KEY", 0);
                                generatePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
                                // message records how far the check got, so the log after
                                // signatureCheck names the failing step. It stays "Base64 decoding
                                // failed." if the signature cannot be decoded, becomes "Signature
                                // exception." once decoding succeeds, and becomes "Invalid key
                                // specification." if initVerify rejects the key.
                                message = "Base64 decoding failed.";
                            } catch (NoSuchAlgorithmException e) {
                                throw new RuntimeException(e);
                            } catch (InvalidKeySpecException e) {
                                String keyMessage = "Invalid key specification: " + e;
                                Log.w("IABUtil/Security", keyMessage);
                                throw new IOException(keyMessage);
                            }
                            signatureCheck:
                            {
                                byte[] decodedSignature;
                                try {
                                    decodedSignature = Base64.decode(signature, 0);
                                    message = "Signature exception.";
                                } catch (IllegalArgumentException e) {
                                    break signatureCheck;
                                }
                                try {
                                    // Verifies a SHA1withRSA signature over the UTF-8 bytes of the
                                    // purchase's original JSON.
                                    Signature instance = Signature.getInstance("SHA1withRSA");
                                    instance.initVerify(generatePublic);
                                    byte[] bytes = signedData.getBytes(Charsets.UTF_8);
                                    instance.update(bytes);
                                    // A false result logs its own warning and leaves verified
                                    // false, skipping the generic message log below.
                                    if (!instance.verify(decodedSignature)) {
                                        Log.w("IABUtil/Security", "Signature verification failed...");
                                        break verification;
                                    }
                                    verified = true;
                                    break verification;
                                } catch (NoSuchAlgorithmException e) {
                                    throw new RuntimeException(e);
                                } catch (InvalidKeyException e) {
                                    message = "Invalid key specification.";
                                } catch (SignatureException e) {
                                }
                            }
                            // Reached only when signature decoding failed or verification threw an
                            // InvalidKeyException or SignatureException; the purchase is then
                            // dropped.
                            Log.w("IABUtil/Security", message);
                        } else {
                            Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                        }
                    }
                    // Only a verified PURCHASED item reaches the set, and continue skips the
                    // pending-state check.
                    if (verified) {
                        hashSet.add(next);
                    }
                    continue;
                }
                int purchaseState = next.getPurchaseState();
                if (purchaseState == Purchase.PurchaseState.PENDING) {
                    Log.d("BillingRepository", "Received a pending purchase of SKU: " + next.getSku());
                }
            }
            List<Purchase> arrayList = new ArrayList<>();
            List<Purchase> arrayList2 = new ArrayList<>();
            // Splits the verified purchases by whether their SKU is in LanguageSettings.skuList;
            // only the first group is acknowledged.
            for (Purchase purchase : hashSet) {
                if (LanguageSettings.skuList.contains(purchase.getSku())) {
                    arrayList.add(purchase);
                } else {
                    arrayList2.add(purchase);
                }
            }
            BillingRepository billingRepository2 = this.repository;
            if (!arrayList.isEmpty()) {
                Iterator<Purchase> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Purchase purchase2 = it2.next();
                    String optString = purchase2.getPurchaseToken();
                    // Each acknowledgement is sent asynchronously, and its result goes to a
                    // PurchaseAcknowledger built with that purchase and the repository.
                    AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
                    BillingClient storeBillingClient = billingRepository2.getStoreBillingClient();
                    PurchaseAcknowledger billingPurchaseAcknowledger = new PurchaseAcknowledger(purchase2, billingRepository2);
                    storeBillingClient.acknowledgePurchase(acknowledgeParams, billingPurchaseAcknowledger);
                }
            } else {
                // No active subscription: both SKUs become purchasable again
                LocalBillingDb localBillingDb = billingRepository2.localBillingDb;
                // Reads localBillingDb directly, so the repository's lazy SKU provider must
                // already have opened it.
                SkuDetailsDao skuDetailsDao = localBillingDb.augmentedSkuDetailsDao();
                List<String> skuList = LanguageSettings.skuList;
                // Requires skuList to hold at least two entries. A row is updated only when it
                // exists and canPurchase is currently false, so a missing row stays missing.
                AugmentedSkuDetails skuDetails = skuDetailsDao.getSkuDetails(skuList.get(0));
                if (!(skuDetails == null || skuDetails.getCanPurchase())) {
                    LocalBillingDb localBillingDb2 = billingRepository2.localBillingDb;
                    localBillingDb2.augmentedSkuDetailsDao().setCanPurchase(skuList.get(0), true);
                }
                LocalBillingDb localBillingDb3 = billingRepository2.localBillingDb;
                AugmentedSkuDetails skuDetails2 = localBillingDb3.augmentedSkuDetailsDao().getSkuDetails(skuList.get(1));
                if (!(skuDetails2 == null || skuDetails2.getCanPurchase())) {
                    LocalBillingDb localBillingDb4 = billingRepository2.localBillingDb;
                    localBillingDb4.augmentedSkuDetailsDao().setCanPurchase(skuList.get(1), true);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every exception, checked or not, is rethrown as is; sneakyThrow never returns, and
            // the throw only lets the method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged while
        // the signature declares only the generic type.
        throw (T) thrown;
    }
}
