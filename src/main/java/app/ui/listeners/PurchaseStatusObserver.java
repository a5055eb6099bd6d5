/*
 * Derives the premium state from an emitted SKU list and writes it both to the view model and to
 * flags in the activity repository's tinyDb store. The flags are updated only through this
 * observer's branches, in list order, until the first owned item is found.
 */
package app.ui.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SplashActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStatusObserver implements Observer<Object> {
    public final SplashActivity activity;

    public PurchaseStatusObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object value) {
        SplashActivity splashActivity = this.activity;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // A null list changes nothing. An empty list records not purchased under KEY_IS_PURCHASED
        // and turns premium off.
        if (list != null) {
            if (list.isEmpty()) {
                splashActivity.getViewModel().repository.tinyDb.putBoolean("KEY_IS_PURCHASED", false);
                splashActivity.getViewModel().setPremium(false);
                return;
            }
            int index = 0;
            // A purchasable item writes false; an owned one writes true and ends the loop, so any
            // owned SKU leaves premium on.
            for (Object item : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else if (((AugmentedSkuDetails) item).getCanPurchase()) {
                    Log.e(splashActivity.tag, Intrinsics.stringPlus("onCreate: else  biling  ", Boolean.FALSE));
                    splashActivity.getViewModel().repository.tinyDb.putBoolean("KEY_IS_PURCHASED", false);
                    splashActivity.getViewModel().setPremium(false);
                } else {
                    Log.e(splashActivity.tag, Intrinsics.stringPlus("onCreate: biling ", Boolean.TRUE));
                    splashActivity.getViewModel().setPremium(true);
                    splashActivity.getViewModel().repository.tinyDb.putBoolean("spKeyHsPurchasedAutoDetect", true);
                    break;
                }
                index = nextIndex;
            }
        }
    }
}
