package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The subscription screen. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @After
    public void tearDown() {
        stopKoin();
    }

    @Test
    public void choosingTrialOrPaidChangesTheSelection() {
        SubcriptionActivity screen = Robolectric.buildActivity(SubcriptionActivity.class).setup().get();
        assertTrue(screen.binding.radioTrial.isChecked());
        assertEquals("Free for 3 Days", screen.binding.textFreeDays.getText().toString());

        screen.binding.radioPaid.performClick();
        assertTrue(screen.binding.radioPaid.isChecked());
        assertFalse(screen.binding.radioTrial.isChecked());
        assertEquals("", screen.binding.textFreeDays.getText().toString());

        screen.binding.firstOptionLayout.performClick();
        assertTrue(screen.binding.radioTrial.isChecked());
        assertFalse(screen.binding.radioPaid.isChecked());
    }
}
