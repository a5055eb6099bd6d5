/*
 * Checks the start flows of SplashActivity and MainActivity under Robolectric against the
 * "VoiceShare" preferences they write: accepting the terms, the launch counter, bottom navigation
 * and the drawer, the rating dialog, and the double back to exit. Each test gets a fresh
 * Application, so the preferences start empty unless a test seeds them first. Koin's global
 * context is stopped after each test because it outlives the test in this JVM.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.RatingBar;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    @After
    public void tearDown() {
        stopKoin();
    }

    /**
     * The same file name the app writes to; a key that is missing reads back as the default passed
     * in.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("VoiceShare", 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void acceptingTheTermsRecordsThemAndOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.binding.acceptButton.getVisibility());
        // On a first launch, with no stored agreement, only the accept button is shown.
        assertEquals(View.GONE, splash.binding.startButton.getVisibility());

        splash.binding.acceptButton.performClick();
        idle();

        assertTrue(prefs().getBoolean("agreed_with_terms", false));
        assertTrue(prefs().getBoolean("isShowSplash", false));
        // The launch counter starts at 0 when missing, so the first accept stores 1.
        assertEquals(1, prefs().getInt("SplashCount", 0));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startButtonCountsLaunchesAndWrapsAfterTheSecond() {
        // Seeds the state left by one earlier accepted launch; the stored agreement is why the
        // accept button is hidden.
        prefs().edit().putBoolean("agreed_with_terms", true).putInt("SplashCount", 1).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.binding.acceptButton.getVisibility());

        splash.binding.startButton.performClick();
        idle();
        // The counter goes from the seeded 1 to 2.
        assertEquals(2, prefs().getInt("SplashCount", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // After one tap the button stays disabled.
        assertFalse(splash.binding.startButton.isEnabled());

        // The count wraps to 1 once it reached 2; without an ad to show, the route goes on.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        again.binding.startButton.performClick();
        idle();
        assertEquals(1, prefs().getInt("SplashCount", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomTabsAndDrawerSwitch() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start's list observer is registered on the main thread, where LiveData takes it.
        String started = null;
        // Polls up to 200 times, sleeping 5 ms after each pass, for the first "MainActivity_Event"
        // log message that is either the start's exception or its success.
        for (int i = 0; i < 200 && started == null; i++, Thread.sleep(5)) {
            idle();
            started = ShadowLog.getLogsForTag("MainActivity_Event").stream().map(log -> log.msg)
                    .filter(msg -> msg.startsWith("onCreate: Exception") || msg.equals("onCreate: kotlin.Unit")).findFirst().orElse(null);
        }
        // Comparing against the success text means an exception message fails the test with that
        // text shown.
        assertEquals("onCreate: kotlin.Unit", started);
        // The nav controller's current destination shows which bottom tab is shown.
        assertEquals(R.id.homeFragment, main.getNavController().getCurrentDestination().getId());

        main.binding.savedButtonLayout.performClick();
        idle();
        assertEquals(R.id.savedFileFragment, main.getNavController().getCurrentDestination().getId());

        main.binding.homeButtonLayout.performClick();
        idle();
        assertEquals(R.id.homeFragment, main.getNavController().getCurrentDestination().getId());

        main.binding.menuButton.performClick();
        frames(main);
        assertTrue(main.binding.drawerMain.isDrawerOpen(Gravity.START));
        main.binding.menuButton.performClick();
        frames(main);
        // A second menu tap closes the drawer, again only once the slide has been played through.
        assertFalse(main.binding.drawerMain.isDrawerOpen(Gravity.START));
    }

    /** Robolectric draws no frames: run the drawer's slide the way frames would. */
    private static void frames(MainActivity main) {
        // Forty 16 ms steps move the clock 640 ms; computeScroll after each step advances the
        // drawer's settling slide, as a drawn frame would.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            main.binding.drawerMain.computeScroll();
        }
    }

    @Test
    public void backOnHomeAsksForARatingUntilOneIsGiven() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // With no rating stored, back on Home opens the rating dialog instead of asking for a
        // second back.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.rate_btn).performClick();
        assertEquals("Kindly Rate Our Application", ShadowToast.getTextOfLatestToast());
        // A tap with the default rating of zero only shows the toast and stores nothing.
        assertFalse(prefs().getBoolean("israting", false));

        ((RatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(5);
        // With five stars set, the tap stores "israting" and starts the store page.
        dialog.findViewById(R.id.rate_btn).performClick();
        assertTrue(prefs().getBoolean("israting", false));
        Intent store = shadowOf(main).getNextStartedActivity();
        // Intents started earlier at launch are still queued, so they are skipped until the first
        // ACTION_VIEW; if none was started, the loop ends at null and the next line throws.
        while (store != null && !Intent.ACTION_VIEW.equals(store.getAction())) {
            store = shadowOf(main).getNextStartedActivity();
        }
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/details?id="));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        // With a rating already stored the dialog is skipped, so the first back only shows the
        // toast.
        prefs().edit().putBoolean("israting", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // No clock moves between the two calls, so the second back falls well within the
        // two-second window.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
