/*
 * Observes the list of SKU details for the subscription screen and turns it into on-screen prices
 * and a stored purchase state. For the monthly and annual SKUs it shows the price, keeps the free
 * trial period on the activity, and reads canPurchase to decide ownership. A SKU that cannot be
 * purchased counts as owned: it writes KEY_IS_PURCHASED true and, when a network is available,
 * turns premium and ad-free on and replaces this screen with MainActivity. A purchasable SKU
 * writes false and turns both off.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.ui.binding.SettingsBinding;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionSkuObserver implements Observer<Object> {
    public final SubcriptionActivity activity;

    public SubscriptionSkuObserver(SubcriptionActivity subcriptionActivity) {
        this.activity = subcriptionActivity;
    }

    @Override
    public final void onChanged(Object value) {
        SubcriptionActivity activity = this.activity;
        // The observed value must be a non-null List of AugmentedSkuDetails, or the cast or the
        // loop throws. An empty list changes nothing, and items whose SKU matches neither id only
        // have their title logged.
        List<?> skuList = (List<?>) value;
        for (Object item : skuList) {
            AugmentedSkuDetails details = (AugmentedSkuDetails) item;
            Log.e("Subscription_Event", String.valueOf(details.getTitle()));
            if (Objects.equals(details.getSku(), "sku_vs_itech_monthlysub")) {
                SettingsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.monthlyPriceText.setText(details.getPrice());
                activity.monthlyFreeTrialPeriod = details.getFreeTrialPeriod();
                Log.e("TAG", "setupObserver: " + details.getFreeTrialPeriod());
                Log.e("TAG", "setupObserver: " + details.getIntroductoryPrice());
                Log.e("TAG", "setupObserver: " + details.getTitle());
                // A SKU that can no longer be bought is already owned; the screen then closes without
                // reading the other SKU, which would set premium back off
                if (!details.getCanPurchase()) {
                    activity.getPrefs().putBoolean("KEY_IS_PURCHASED", true);
                    AppUtils.showToast(activity, "SuccessFully Purchased");
                    // Without a network, the flag and toast remain but premium state is left as it
                    // was, and the loop goes on to the next item.
                    if (AppUtils.isNetworkAvailable(activity)) {
                        activity.getPremiumState().setPremium(true);
                        activity.getPremiumState().setAdFree(true);
                        // finish only schedules the close, so the MainActivity start below still
                        // runs; the return then skips any remaining items.
                        activity.finish();
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        return;
                    }
                } else {
                    // Items are handled in list order, so without an early return the last
                    // matching item decides the flag. Example with a network: a purchasable
                    // monthly SKU followed by an owned annual one writes false, then true, and
                    // opens MainActivity. Without a network, the same order leaves
                    // KEY_IS_PURCHASED true while premium and ad-free stay off from the monthly
                    // step.
                    activity.getPrefs().putBoolean("KEY_IS_PURCHASED", false);
                    activity.getPremiumState().setPremium(false);
                    activity.getPremiumState().setAdFree(false);
                }
            }
            if (Objects.equals(details.getSku(), "sku_annualsub_vs_itech")) {
                SettingsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.yearlyPriceText.setText(details.getPrice());
                activity.yearlyFreeTrialPeriod = details.getFreeTrialPeriod();
                Log.e(activity.tag, "setupObserver: " + details.getFreeTrialPeriod());
                Log.e(activity.tag, "setupObserver: " + details.getIntroductoryPrice());
                Log.e(activity.tag, "setupObserver: " + details.getTitle());
                if (!details.getCanPurchase()) {
                    Log.e(activity.tag, "setupObserver: " + details.getFreeTrialPeriod());
                    Log.e(activity.tag, "setupObserver: " + details.getIntroductoryPrice());
                    Log.e(activity.tag, "setupObserver: " + details.getTitle());
                    activity.getPrefs().putBoolean("KEY_IS_PURCHASED", true);
                    AppUtils.showToast(activity, "SuccessFully Purchased");
                    if (AppUtils.isNetworkAvailable(activity)) {
                        activity.getPremiumState().setPremium(true);
                        activity.getPremiumState().setAdFree(true);
                        activity.finish();
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        return;
                    }
                } else {
                    activity.getPrefs().putBoolean("KEY_IS_PURCHASED", false);
                    activity.getPremiumState().setPremium(false);
                    activity.getPremiumState().setAdFree(false);
                }
            }
        }
    }
}
