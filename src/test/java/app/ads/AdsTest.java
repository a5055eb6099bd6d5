/*
 * Robolectric tests of the ad and drawer behaviour, run through a real MainActivity with the Koin
 * graph started by the application. Each test builds the activity with main(), which drains the
 * looper and clears the started-activity queue, and tearDown stops Koin so the next test's
 * application can start it again. The tests cover how the remote config is parsed, how an
 * interstitial that fails to show is dropped, where AdChoices goes in an Audience Network ad, how
 * the exit sheet behaves, the share, feedback and rate intents, chat ad rows on both sides, and
 * how a screen's ad card hides.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.ChatMessageNote;
import app.exitdialog.ExitSheetFragment;
import app.remoteconfig.RemoteConfigManager;
import app.ui.adapter.ChatAdaptor;
import app.ui.adapter.NativeAdViewHolderRight;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void tearDown() {
        // Koin's global context outlives each test, and starting it again in the next test's
        // application would fail while it is still running.
        stopKoin();
    }

    /**
     * This runs only the main-looper tasks that are due now; delayed work needs idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        // The empty loop pops every recorded start, so a later getNextStartedActivity in a test
        // returns only intents that the test itself caused.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    @Test
    public void remoteConfigIsFetchedIntoTheAdSlotModel() {
        RemoteConfigManager manager = KoinJavaComponent.get(RemoteConfigManager.class);
        manager.remoteConfigModel = null; // as on a device that had no values active yet
        // The idle lets the manager fill the model again. If it did not, the next line would
        // dereference null.
        idle();
        RemoteAdDetails listAd = manager.remoteConfigModel.getDorbeNoListNativeAd();
        assertEquals(1, listAd.getPriority()); // served by the config, the default is 0
        assertEquals(4, listAd.getAdAfterCount());
        // A missing or zero count keeps the default spacing of the lists' ad rows.
        assertEquals(4, new Gson().fromJson("{\"countAfter\":0}", RemoteAdDetails.class).getAdAfterCount());
        assertEquals(4, new Gson().fromJson("{}", RemoteAdDetails.class).getAdAfterCount());
    }

    /**
     * A NativeAd with a fixed headline "Held ad" and call to action "Install", and a null body,
     * icon and media, used to check what the exit sheet and chat rows render.
     */
    static class HeldAd extends NativeAd {
        public String getHeadline() { return "Held ad"; }
        public String getBody() { return null; }
        public String getCallToAction() { return "Install"; }
        public Image getIcon() { return null; }
        public MediaContent getMediaContent() { return null; }
    }

    /**
     * Counts show calls and ignores the callback, so the test reports the failure by calling
     * InterstitialFullScreenCallback directly.
     */
    static class ShownInterstitial extends InterstitialAd {
        int shows;
        public void setFullScreenContentCallback(FullScreenContentCallback callback) { }
        public void show(Activity activity) { shows++; }
    }

    @Test
    public void anInterstitialThatFailsToShowIsDroppedAndTheCallerGoesOnOnce() {
        MainActivity main = main();
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        int[] runs = {0};
        ShownInterstitial ad = new ShownInterstitial();
        manager.interstitialAd = ad;
        // First call: the ad is shown (shows 1), and the continuation waits. The failure report
        // then runs it once (runs 1).
        manager.showAd(main, () -> { runs[0]++; return Unit.INSTANCE; });
        new InterstitialFullScreenCallback(manager, main).onAdFailedToShowFullScreenContent(new AdError(0, "Failed to show."));
        assertEquals(1, runs[0]);
        // Second call: the dropped ad is not shown again (shows stays 1), so the continuation runs
        // straight away (runs 2).
        manager.showAd(main, () -> { runs[0]++; return Unit.INSTANCE; }); // the failed ad is not shown again
        assertEquals(1, ad.shows);
        assertEquals(2, runs[0]);
        // The reload finishes within the two seconds with no ad and adds no continuation runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the reload reports no fill
        assertEquals(2, runs[0]);
    }

    @Test
    public void anAudienceNetworkAdGetsItsAdChoicesInItsOwnLayout() {
        MainActivity main = main();
        // The layout is not attached, so renderNativeAd must find the choices container inside the
        // layout it inflates, not in the activity.
        NativeAdLayout layout = new NativeAdLayout(main); // not yet on the screen
        new NativeAdViewBinder(main).renderNativeAd(layout, R.layout.fb_native_ad_banner, new com.facebook.ads.NativeAd(main, "unit"));
        LinearLayout choices = layout.findViewById(R.id.fb_ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
    }

    /**
     * Returns the added ExitSheetFragment, or null once it is dismissed.
     */
    private static ExitSheetFragment sheet(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExitSheetFragment && f.isAdded()) return (ExitSheetFragment) f;
        }
        return null;
    }

    @Test
    public void backOnHomeWithANativeAdHeldOpensTheExitSheet() {
        // The preference is written before MainActivity is built, so it is in place when back is
        // pressed.
        RuntimeEnvironment.getApplication().getSharedPreferences("VoiceShare", 0).edit().putBoolean("israting", true).commit();
        MainActivity main = main();
        main.getMainViewModel().exitNativeAd = new HeldAd();

        main.onBackPressed();
        idle();
        ExitSheetFragment sheet = sheet(main);
        // The sheet renders the held ad's headline in its adFrame.
        assertEquals("Held ad", ((TextView) sheet.getBinding().adFrame.findViewById(R.id.ad_headline)).getText().toString());
        sheet.getBinding().closeIcon.performClick(); // X
        idle();
        assertEquals(null, sheet(main));
        // Closing the sheet dismisses it and leaves the activity running.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        idle();
        sheet(main).getBinding().exitButton.performClick(); // Exit
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerShareRateAndFeedbackStartTheirIntents() {
        MainActivity main = main();
        main.binding.navigationMenu.shareAppLayout.performClick(); // Share app
        // Each intent is wrapped in a chooser, so the test reads the real intent from
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        main.binding.navigationMenu.feedbackLayout.performClick();
        Intent feedback = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // The feedback intent is a bare mailto: with no address part.
        assertEquals("mailto:", feedback.getData().toString());

        // Rate: fewer than five stars turn the button into feedback.
        main.binding.navigationMenu.rateLayout.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.simpleRatingBar)).setRating(3);
        assertEquals("Feedback", ((TextView) rate.findViewById(R.id.rate_btn)).getText().toString());
        rate.findViewById(R.id.rate_btn).performClick();
        Intent rated = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, rated.getAction());
        // With 3 stars the button starts a SENDTO intent and dismisses the dialog.
        assertFalse(rate.isShowing());
    }

    /** Lets the ad coroutines (main and IO) run and the stand-in's no-fill arrive until done holds. */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round advances looper time by 100 ms and sleeps 10 ms in real time, so work on IO
        // threads can post back. After at most 100 rounds the condition must hold, or the assert
        // fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static ChatMessageNote message(int viewType) {
        // The last argument is viewType: 1 for the first side and 0 for the second.
        return new ChatMessageNote("bonjour", "hello", "english", "french", "en", "fr", "en-fr", viewType);
    }

    @Test
    public void chatAdRowsOnBothSidesShowKeptAdsAndStepAsideWhenNoneLoads() throws Exception {
        MainActivity main = main();
        // Every callback method answers null; the adapter only needs a ChatCallback instance here.
        ChatAdaptor.ChatCallback none = (ChatAdaptor.ChatCallback) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ChatAdaptor.ChatCallback.class}, (proxy, method, args) -> null);
        ChatAdaptor chat = new ChatAdaptor(main, none);
        // The ad takes the side of the message after it: right before message 2, left before message 6.
        chat.setData("Test", true, false, Arrays.asList(message(1), message(1), message(0), message(0), message(0), message(0), message(1)), true, 1, 4);
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(chat);
        main.setContentView(list);
        // The cast checks that the ad at position 2 is a right-side holder; the next line checks
        // that position 7 is the plain left-side holder.
        NativeAdViewHolderRight right = (NativeAdViewHolderRight) row(list, 2);
        assertTrue(row(list, 7) instanceof NativeAdViewHolder);
        // The shimmer shows while the ad is loading and is hidden once the no-fill result arrives.
        assertEquals(View.VISIBLE, right.shimmerView.getVisibility());
        settle(() -> right.shimmerView.getVisibility() == View.GONE); // no fill: NativeAdLoadedCoroutine hides it

        // Ads the adapter kept for the rows are shown when the rows are bound again.
        chat.onAdResult(new HeldAd(), 2);
        chat.onAdResult(new HeldAd(), 7);
        chat.notifyDataSetChanged();
        settle(() -> "Held ad".equals(headline(list, 2)) && "Held ad".equals(headline(list, 7)));
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measuring and laying out 720×4000 px binds all nine rows. Without a layout pass,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String headline(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void aScreensAdCardGoesWhenNoneLoadsAndAtOnceForPremium() {
        MainActivity main = main();
        // A screen's ad card goes away when no ad loads, and at once for a premium user.
        ConstraintLayout card = new ConstraintLayout(main);
        NativeAdUtilsKt.loadNativeAd(main, new ShimmerFrameLayout(main), new FrameLayout(main), new NativeAdLayout(main), card,
                R.layout.native_ad_splash, R.layout.fb_native_ad_screen, main.getMainViewModel(), "Test", 1, null, "unit");
        assertEquals(View.VISIBLE, card.getVisibility());
        // Two seconds of looper time let the load fail, and the card hides.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.GONE, card.getVisibility());
        // The idle delivers the purchase before the card is shown again.
        main.getMainViewModel().setPurchased(true);
        idle();
        card.setVisibility(View.VISIBLE);
        NativeAdUtilsKt.loadNativeAd(main, new ShimmerFrameLayout(main), new FrameLayout(main), new NativeAdLayout(main), card,
                R.layout.native_ad_splash, R.layout.fb_native_ad_screen, main.getMainViewModel(), "Test", 1, null, "unit");
        // No idle comes before this check: for a premium user the card hides during the call
        // itself.
        assertEquals(View.GONE, card.getVisibility());
    }
}
