/*
 * Click handler on the subscription screen that selects the paid option. It sets isPaidSelected
 * and clears isTrialSelected, checks and selects the paid radio, and unchecks and deselects the
 * trial one. It also empties textFreeDays. It mirrors SubscriptionFreeListener, so after either
 * click exactly one flag and one radio are on.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.ui.binding.SettingsBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubscriptionPaidListener
        implements View.OnClickListener {
    public final SubcriptionActivity activity;

    public SubscriptionPaidListener(SubcriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubcriptionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.e(activity.tag, "onCreate: " + activity.paidDays + ' ');
        // The second log runs whenever paidDays is not exactly "0", and a null value also passes
        // this test. Nothing else depends on the check.
        if (!StringsKt.equals(activity.paidDays, "0", false))
            Log.e(activity.tag, "onCreate: " + activity.paidDays + ' ');

        SettingsBinding settingsBinding = activity.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The free-days label is emptied, replacing any "Free for N Days" text left by the trial
        // handler.
        settingsBinding.textFreeDays.setText("");
        // After these two lines the paid flag is true and the trial flag is false, the reverse of
        // the trial handler.
        activity.isPaidSelected = true;
        activity.isTrialSelected = false;
        SettingsBinding settingsBinding2 = activity.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Checked and selected are separate view states, so both are set on each radio to keep
        // them in step.
        settingsBinding2.radioPaid.setChecked(true);
        SettingsBinding settingsBinding3 = activity.binding;
        if (settingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding3.radioPaid.setSelected(true);
        SettingsBinding settingsBinding4 = activity.binding;
        if (settingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding4.radioTrial.setChecked(false);
        SettingsBinding settingsBinding5 = activity.binding;
        if (settingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding5.radioTrial.setSelected(false);
    }
}
