/*
 * Checks that one premium flag, set from MainActivity's view model or derived at the splash screen
 * from an owned plan, decides whether the main screen requests its exit native ad, including after
 * the application is restarted. A logged failure of that ad under the MainActivity_Event tag
 * counts as proof that it was requested. `start` and the restart step reuse SubscriptionTest's
 * helpers. Each test ends by clearing the billing state and stopping Koin, so the next application
 * start builds its graph again.
 */
package app.billing;

import static app.billing.SubscriptionTest.settle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.MyAppApplication;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SplashActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The one premium flag: what a screen sets is what every ad check reads, after a restart too. */
@RunWith(RobolectricTestRunner.class)
public class PremiumFlagTest {
    /**
     * Billing is closed before Koin stops, so the owned purchases and the billing database handle
     * are gone before the next test's application start.
     */
    @After
    public void tearDown() {
        SubscriptionTest.closeBilling();
        stopKoin();
    }

    /**
     * Moves the main looper's clock on 2 s so delayed ad work runs. It then answers true only if
     * some log under the tag starts with the failure text. Logs pile up within a test, which is
     * why the restart resets them first.
     */
    static boolean nativeAdRequested() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return ShadowLog.getLogsForTag("MainActivity_Event").stream().anyMatch(l -> l.msg.startsWith("exit native ad failed"));
    }

    /** Starts the app at the splash and waits until its observer has set premium, or for 2 s. */
    static SplashActivity start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // `settle` gives up silently after about 2 s, so a false `isPurchased` afterwards means
        // premium never arrived in that time.
        settle(() -> splash.getViewModel().isPurchased());
        return splash;
    }

    @Test
    public void premiumSetByAScreenHidesAdsAfterARestart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh application starts free, so the ad is expected on the first screen.
        assertFalse(main.getMainViewModel().isPremium());
        assertTrue(nativeAdRequested());
        main.getMainViewModel().setPremium(true);
        // Runs the updates posted by `setPremium` before `isAdFree` and `isSubscribed` are read;
        // both are expected to follow the same flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getMainViewModel().isAdFree() && main.getMainViewModel().isSubscribed());

        // Restart: a new Koin graph reads the flag back from the preferences
        ShadowLog.reset();
        // Stopping Koin and calling `onCreate` again rebuilds the graph as a new process would, so
        // the flag can only come back from storage.
        stopKoin();
        ((MyAppApplication) RuntimeEnvironment.getApplication()).onCreate();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // `isPurchased` on a screen built after the restart shows the value set before it
        // survived.
        assertTrue(restarted.getMainViewModel().isPurchased());
        assertFalse(nativeAdRequested());
    }

    @Test
    public void withoutAPurchaseTheAppStaysFreeAndAdsAreRequested() throws InterruptedException {
        // With no owned purchases, `start` waits its full timeout and the splash view model stays
        // unpurchased.
        assertFalse(start().getViewModel().isPurchased());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(nativeAdRequested());
    }

    @Test
    public void anOwnedPlanKeepsPremiumOnAtTheNextStart() throws Exception {
        // As a verified purchase leaves them: the store holds the subscription, the local table has it owned
        BillingClient.setOwnedPurchasesForTest(List.of(new Purchase("{\"productId\":\"" + SubscriptionTest.MONTHLY + "\",\"purchaseToken\":\"t1\"}", "c2lnbmVk")));
        // Both halves are needed: the store reports the plan, and the local table marks the SKU as
        // no longer purchasable.
        SubscriptionTest.markOwned(SubscriptionTest.MONTHLY);
        assertTrue(start().getViewModel().isPurchased());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(nativeAdRequested());
        // The main screen starts no further activity when the plan is owned.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
