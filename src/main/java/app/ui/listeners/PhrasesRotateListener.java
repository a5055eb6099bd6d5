/*
 * Click handler on the phrase details screen that stops speech, spins the swap icon and swaps the
 * first and second languages in LanguageSettings. It then writes the new names to both labels,
 * reloads the current category through the view model, and copies the names into the activity's
 * sourceLanguage and targetLanguage. As a result, the labels, the static settings and the activity
 * fields end with the same order.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.RotateAnimation;

import app.ui.binding.HistoryBinding;
import app.ui.dialog.LanguageSettings;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhrasesRotateListener
        implements View.OnClickListener {
    public final PharesDetailsListActivity activity;
    public final RotateAnimation rotate;
    public final RotateAnimation rotateLeft;

    public PhrasesRotateListener(PharesDetailsListActivity activity, RotateAnimation rotate, RotateAnimation rotateLeft) {
        this.activity = activity;
        this.rotate = rotate;
        this.rotateLeft = rotateLeft;
    }

    @Override
    public final void onClick(View view) {
        PharesDetailsListActivity activity = this.activity;
        RotateAnimation rotate = this.rotate;
        RotateAnimation rotateLeft = this.rotateLeft;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(rotate, "$rotate");
        Intrinsics.checkNotNullParameter(rotateLeft, "$rotateleft");
        activity.stopSpeaking();
        int clickCount = activity.swapCount;
        // swapCount acts as a toggle. A value of 0 plays rotate and becomes 1; any other value
        // plays rotateLeft and resets to 0, so successive clicks alternate the spin direction.
        if (clickCount == 0) {
            clickCount += 1;
            activity.swapCount = clickCount;
            HistoryBinding historyBinding = activity.binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            historyBinding.imageSpin.startAnimation(rotate);
        } else {
            activity.swapCount = 0;
            HistoryBinding historyBinding = activity.binding;
            if (historyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            historyBinding.imageSpin.startAnimation(rotateLeft);
        }
        // swap the first and the second language
        LanguageSettings.Companion languageSettings = LanguageSettings.Companion;
        // All four old values are read into locals before any setter runs. Writing directly would
        // overwrite language one before it is copied to language two. Example: one = A/a and two =
        // B/b become one = B/b and two = A/a.
        String languageOneName = LanguageSettings.languageOneName;
        String languageOneCode = LanguageSettings.languageOneCode;
        String languageTwoName = LanguageSettings.languageTwoName;
        String languageTwoCode = LanguageSettings.languageTwoCode;
        languageSettings.setLanguageOneName(languageTwoName);
        languageSettings.setLanguageOneCode(languageTwoCode);
        languageSettings.setLanguageTwoName(languageOneName);
        languageSettings.setLanguageTwoCode(languageOneCode);
        HistoryBinding historyBinding2 = activity.binding;
        if (historyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The labels read the static fields after the setters, so they show the swapped names.
        historyBinding2.textFirst.setText(LanguageSettings.languageOneName);
        HistoryBinding historyBinding3 = activity.binding;
        if (historyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        historyBinding3.textSecond.setText(LanguageSettings.languageTwoName);
        // The reload follows the swap, so anything it reads from LanguageSettings already has the
        // new order.
        activity.getDorbeNoViewModel().loadDorbeNo(activity.category);
        String languageNameOne = LanguageSettings.languageOneName;
        Intrinsics.checkNotNullParameter(languageNameOne, "<set-?>");
        // Both names are checked for null before they are stored, so a missing name throws here
        // instead of being saved on the activity.
        activity.sourceLanguage = languageNameOne;
        String languageNameTwo = LanguageSettings.languageTwoName;
        Intrinsics.checkNotNullParameter(languageNameTwo, "<set-?>");
        activity.targetLanguage = languageNameTwo;
    }
}
