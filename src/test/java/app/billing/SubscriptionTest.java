/*
 * Drives SubcriptionActivity against BillingClient's test hooks: owned purchases set through
 * `setOwnedPurchasesForTest` and the last launched SKU read through `getLastLaunchedSku`.
 * `openWithPrices` waits until both plan prices are shown before a test taps anything. The helpers
 * `closeBilling`, `settle` and `markOwned` are static because PremiumFlagTest reuses them. They
 * share two process-wide pieces of state, the store's owned purchases and the `LocalBillingDb`
 * singleton, and `closeBilling` resets both after every test.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.LocalBillingDb;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The subscription screen, with the stand-in store's plans behind it. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * The trial option launches MONTHLY and the paid option launches YEARLY, as
     * `startAsksTheStoreForTheChosenPlan` checks.
     */
    static final String MONTHLY = "sku_vs_itech_monthlysub";
    static final String YEARLY = "sku_annualsub_vs_itech";

    @After
    public void tearDown() {
        closeBilling();
        stopKoin();
    }

    /** The store's purchases and the billing database do not outlive a test. */
    static void closeBilling() {
        // Null leaves the store with no owned purchases for the next test.
        BillingClient.setOwnedPurchasesForTest(null);
        // Closing and nulling the singleton makes the next `getInstance` open a new database
        // instead of handing back this test's closed handle.
        if (LocalBillingDb.instance != null) {
            LocalBillingDb.instance.close();
            LocalBillingDb.instance = null;
        }
    }

    /** Runs the main looper until done (billing and Room work on other threads), for at most 2 s. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // Runs at most 400 rounds of idle plus a 5 ms sleep, about 2 s, and returns without
        // failing on timeout. If `done` is already true, the looper is never idled. `settle(() ->
        // false)` is the way to wait out the full time.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Marks a SKU owned in the local billing table, as a verified purchase leaves it (off the main thread, as Room wants). */
    static void markOwned(String sku) throws InterruptedException {
        // `getInstance` may create the singleton here, which `closeBilling` later closes.
        Thread write = new Thread(() -> LocalBillingDb.Companion.getInstance(RuntimeEnvironment.getApplication())
                .augmentedSkuDetailsDao().setCanPurchase(sku, false));
        write.start();
        // Joining makes the row change complete before the caller goes on to observe it.
        write.join();
    }

    static SubcriptionActivity openWithPrices() throws InterruptedException {
        SubcriptionActivity screen = Robolectric.buildActivity(SubcriptionActivity.class).setup().get();
        // Both prices being non-empty is the sign that the store's plan details have reached the
        // screen; a timeout only shows up in the caller's later asserts.
        settle(() -> screen.binding.monthlyPriceText.length() > 0 && screen.binding.yearlyPriceText.length() > 0);
        return screen;
    }

    @Test
    public void choosingTrialOrPaidChangesTheSelection() {
        SubcriptionActivity screen = Robolectric.buildActivity(SubcriptionActivity.class).setup().get();
        // The trial option is selected when the screen opens, with its free-days label.
        assertTrue(screen.binding.radioTrial.isChecked());
        assertEquals("Free for 3 Days", screen.binding.textFreeDays.getText().toString());

        screen.binding.radioPaid.performClick();
        assertTrue(screen.binding.radioPaid.isChecked());
        assertFalse(screen.binding.radioTrial.isChecked());
        // Choosing the paid option empties the free-days text.
        assertEquals("", screen.binding.textFreeDays.getText().toString());

        // Tapping the first option's whole layout also selects the trial, not just its radio
        // button.
        screen.binding.firstOptionLayout.performClick();
        assertTrue(screen.binding.radioTrial.isChecked());
        assertFalse(screen.binding.radioPaid.isChecked());
    }

    @Test
    public void bothPlansShowTheStoresPricesAndTrials() throws InterruptedException {
        SubcriptionActivity screen = openWithPrices();
        assertEquals("$4.99", screen.binding.monthlyPriceText.getText().toString());
        assertEquals("$29.99", screen.binding.yearlyPriceText.getText().toString());
        // The trial periods are ISO-8601 durations: P3D is three days for the monthly plan and P1W
        // is one week for the yearly one.
        assertEquals("P3D", screen.monthlyFreeTrialPeriod);
        assertEquals("P1W", screen.yearlyFreeTrialPeriod);
    }

    @Test
    public void startAsksTheStoreForTheChosenPlan() throws InterruptedException {
        SubcriptionActivity screen = openWithPrices();
        screen.binding.radioPaid.performClick();
        // Both the save button and the summary text start a purchase of whichever plan is
        // selected.
        screen.binding.saveButton.performClick();
        assertEquals(YEARLY, BillingClient.getLastLaunchedSku());

        screen.binding.radioTrial.performClick();
        screen.binding.summaryText.performClick();
        assertEquals(MONTHLY, BillingClient.getLastLaunchedSku());
        // The stand-in's user leaves the flow without buying: the app stays free.
        settle(() -> false);
        // After the full wait, neither premium nor the screen closing followed from a launch
        // alone.
        assertFalse(screen.getPremiumState().isPremium() || screen.isFinishing());
    }

    @Test
    public void aPurchaseHandedToTheListenerIsRefusedByTheSignatureCheck() throws Exception {
        SubcriptionActivity screen = openWithPrices();
        Purchase purchase = new Purchase("{\"productId\":\"" + MONTHLY + "\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", "c2lnbmVk");
        // Calls the purchase listener directly with an OK result, as the store would after a
        // purchase.
        screen.getBillingViewModel().repository.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), List.of(purchase));
        settle(() -> false);
        // `canPurchase` still true means the purchase was never recorded as owned in the local
        // table.
        assertTrue(screen.getBillingViewModel().findSkuDetails(MONTHLY).getCanPurchase());
        assertFalse(screen.getPremiumState().isPremium() || screen.isFinishing());
        // The refusal is identified by the Security tag's log starting with "Invalid key
        // specification".
        assertTrue(ShadowLog.getLogsForTag("IABUtil/Security").stream().anyMatch(l -> l.msg.startsWith("Invalid key specification")));
    }

    @Test
    public void anOwnedPlanToastsItsSuccessAndReturnsToTheMainScreen() throws InterruptedException {
        SubcriptionActivity screen = openWithPrices();
        markOwned(MONTHLY);
        // Marking the SKU owned in the table alone drives the screen to toast, open MainActivity,
        // finish and turn premium on; `settle` waits for the finish.
        settle(screen::isFinishing);
        assertEquals("SuccessFully Purchased", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.getPremiumState().isPremium());
    }
}
