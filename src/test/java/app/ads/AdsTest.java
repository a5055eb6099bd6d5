package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.exitdialog.ExitSheetFragment;
import app.remoteconfig.RemoteConfigManager;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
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

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void tearDown() {
        stopKoin();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    @Test
    public void remoteConfigIsFetchedIntoTheAdSlotModel() {
        RemoteConfigManager manager = KoinJavaComponent.get(RemoteConfigManager.class);
        manager.remoteConfigModel = null; // as on a device that had no values active yet
        idle();
        RemoteAdDetails listAd = manager.remoteConfigModel.getDorbeNoListNativeAd();
        assertEquals(1, listAd.getPriority()); // served by the config, the default is 0
        assertEquals(4, listAd.getAdAfterCount());
        // A missing or zero count keeps the default spacing of the lists' ad rows.
        assertEquals(4, new Gson().fromJson("{\"countAfter\":0}", RemoteAdDetails.class).getAdAfterCount());
        assertEquals(4, new Gson().fromJson("{}", RemoteAdDetails.class).getAdAfterCount());
    }

    static class HeldAd extends NativeAd {
        public String getHeadline() { return "Held ad"; }
        public String getBody() { return null; }
        public String getCallToAction() { return "Install"; }
        public Image getIcon() { return null; }
    }

    private static ExitSheetFragment sheet(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExitSheetFragment && f.isAdded()) return (ExitSheetFragment) f;
        }
        return null;
    }

    @Test
    public void backOnHomeWithANativeAdHeldOpensTheExitSheet() {
        RuntimeEnvironment.getApplication().getSharedPreferences("VoiceShare", 0).edit().putBoolean("israting", true).commit();
        MainActivity main = main();
        main.getMainViewModel().selection = new HeldAd();

        main.onBackPressed();
        idle();
        ExitSheetFragment sheet = sheet(main);
        assertEquals("Held ad", ((TextView) sheet.getBinding().adFrame.findViewById(R.id.ad_headline)).getText().toString());
        sheet.getBinding().iconImage.performClick(); // X
        idle();
        assertEquals(null, sheet(main));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        idle();
        sheet(main).getBinding().actionButton.performClick(); // Exit
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerShareRateAndFeedbackStartTheirIntents() {
        MainActivity main = main();
        main.binding.navigationMenu.premiumLayout.performClick(); // Share app
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        main.binding.navigationMenu.feedbackLayout.performClick();
        Intent feedback = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getData().toString());

        // Rate: fewer than five stars turn the button into feedback.
        main.binding.navigationMenu.accountLayout.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.simpleRatingBar)).setRating(3);
        assertEquals("Feedback", ((TextView) rate.findViewById(R.id.rate_btn)).getText().toString());
        rate.findViewById(R.id.rate_btn).performClick();
        Intent rated = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, rated.getAction());
        assertFalse(rate.isShowing());
    }

    @Test
    public void adRowsShowAKeptAdAndStepAsideWhenNoneLoads() {
        MainActivity main = main();
        java.util.Map<Integer, Object> reported = new java.util.HashMap<>();
        View row = LayoutInflater.from(main).inflate(R.layout.ad_holder_layout, null);
        NativeAdViewHolder holder = new NativeAdViewHolder(main, row, R.string.list_native_id, (ad, pos) -> reported.put(pos, ad));

        holder.setData(null, 2, 1);
        assertEquals(View.VISIBLE, holder.shimmerView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // no fill
        assertEquals(View.GONE, holder.shimmerView.getVisibility());
        assertTrue(reported.isEmpty());

        NativeAd kept = new HeldAd();
        holder.setData(kept, 6, 1);
        assertEquals(kept, reported.get(6));
        assertEquals("Held ad", ((TextView) row.findViewById(R.id.ad_headline)).getText().toString());

        // A screen's ad card goes away when no ad loads, and at once for a premium user.
        ConstraintLayout card = new ConstraintLayout(main);
        NativeAdUtilsKt.loadNativeAd(main, new ShimmerFrameLayout(main), new FrameLayout(main), new NativeAdLayout(main), card,
                R.layout.native_ad_splash, R.layout.fb_native_ad_screen, main.getMainViewModel(), "Test", 1, null, "unit");
        assertEquals(View.VISIBLE, card.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.GONE, card.getVisibility());
        main.getMainViewModel().setPurchased(true);
        idle();
        card.setVisibility(View.VISIBLE);
        NativeAdUtilsKt.loadNativeAd(main, new ShimmerFrameLayout(main), new FrameLayout(main), new NativeAdLayout(main), card,
                R.layout.native_ad_splash, R.layout.fb_native_ad_screen, main.getMainViewModel(), "Test", 1, null, "unit");
        assertEquals(View.GONE, card.getVisibility());
    }
}
