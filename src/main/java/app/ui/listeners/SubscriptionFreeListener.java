/*
 * Click handler on the subscription screen that selects the trial option. It sets isTrialSelected
 * and clears isPaidSelected, checks and selects the trial radio, and unchecks and deselects the
 * paid one. It also labels textFreeDays with the trial length. SubscriptionPaidListener does the
 * mirror image, so after either click exactly one flag and one radio are on.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.ui.binding.SettingsBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubscriptionFreeListener
        implements View.OnClickListener {
    public final SubcriptionActivity activity;

    public SubscriptionFreeListener(SubcriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubcriptionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.e(activity.tag, "onCreate: " + activity.trialDays + ' ');
        // The extra log runs whenever trialDays is not exactly "0", and a null value also passes
        // this test. Nothing else depends on the check.
        if (!StringsKt.equals(activity.trialDays, "0", false)) {
            Log.e(activity.tag, "onCreate: " + activity.trialDays + ' ');

        }
        SettingsBinding settingsBinding = activity.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label uses trialDays as it stands, so "7" gives "Free for 7 Days".
        settingsBinding.textFreeDays.setText("Free for " + activity.trialDays + " Days");
        // After these two lines the trial flag is true and the paid flag is false, which the paid
        // handler reverses.
        activity.isPaidSelected = false;
        activity.isTrialSelected = true;
        SettingsBinding settingsBinding2 = activity.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each radio gets both setChecked and setSelected, which are separate view states, so both
        // are kept in step.
        settingsBinding2.radioTrial.setChecked(true);
        SettingsBinding settingsBinding3 = activity.binding;
        if (settingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding3.radioTrial.setSelected(true);
        SettingsBinding settingsBinding4 = activity.binding;
        if (settingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding4.radioPaid.setChecked(false);
        SettingsBinding settingsBinding5 = activity.binding;
        if (settingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding5.radioPaid.setSelected(false);
    }
}
