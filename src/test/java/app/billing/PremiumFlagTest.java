package app.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.MyAppApplication;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import java.time.Duration;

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
    @After
    public void tearDown() {
        stopKoin();
    }

    static boolean nativeAdRequested() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return ShadowLog.getLogsForTag("MainActivity_Event").stream().anyMatch(l -> l.msg.startsWith("exit native ad failed"));
    }

    @Test
    public void premiumSetByAScreenHidesAdsAfterARestart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.getMainViewModel().isPremium());
        assertTrue(nativeAdRequested());
        main.getMainViewModel().setPremium(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getMainViewModel().isAdFree() && main.getMainViewModel().isSubscribed());

        // Restart: a new Koin graph reads the flag back from the preferences
        ShadowLog.reset();
        stopKoin();
        ((MyAppApplication) RuntimeEnvironment.getApplication()).onCreate();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(restarted.getMainViewModel().isPurchased());
        assertFalse(nativeAdRequested());
    }
}
