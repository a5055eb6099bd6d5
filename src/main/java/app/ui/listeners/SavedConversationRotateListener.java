/*
 * Click handler on the saved conversation screen that stops speech, spins the swap icon and swaps
 * the input and output languages held in LanguageSettings. swapCount toggles between 0 and 1 to
 * alternate the two animations. Unlike PhrasesRotateListener, it reloads no data and stores
 * nothing on the activity; it only updates the two labels.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.RotateAnimation;

import app.ui.binding.SavedConversationBinding;
import app.ui.dialog.LanguageSettings;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SavedConversationRotateListener
        implements View.OnClickListener {
    public final SavedConversationActivity activity;
    public final RotateAnimation rotate;
    public final RotateAnimation rotateLeft;

    public SavedConversationRotateListener(
            SavedConversationActivity activity,
            RotateAnimation rotate,
            RotateAnimation rotateLeft) {
        this.activity = activity;
        this.rotate = rotate;
        this.rotateLeft = rotateLeft;
    }

    @Override
    public final void onClick(View view) {
        SavedConversationActivity activity = this.activity;
        RotateAnimation rotate = this.rotate;
        RotateAnimation rotateLeft = this.rotateLeft;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(rotate, "$rotate");
        Intrinsics.checkNotNullParameter(rotateLeft, "$rotateleft");
        // Speech stops before the icon spins or any language changes.
        activity.stopSpeaking();
        int clickCount = activity.swapCount;
        // A value of 0 plays rotate and sets 1; any other value plays rotateLeft and resets to 0.
        // Clicks therefore alternate direction.
        if (clickCount == 0) {
            clickCount += 1;
            activity.swapCount = clickCount;
            SavedConversationBinding savedConversationBinding = activity.binding;
            if (savedConversationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            savedConversationBinding.imageSpin.startAnimation(rotate);
        } else {
            activity.swapCount = 0;
            SavedConversationBinding savedConversationBinding2 = activity.binding;
            if (savedConversationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            savedConversationBinding2.imageSpin.startAnimation(rotateLeft);
        }
        // swap the input and the output language
        LanguageSettings.Companion languageSettings = LanguageSettings.Companion;
        // The old values are captured first, so each setter receives the other side's earlier
        // value. Input X/x and output Y/y become input Y/y and output X/x.
        String outputLanguageName = LanguageSettings.outputLanguageName;
        String outputLanguageCode = LanguageSettings.outputLanguageCode;
        String inputLanguageName = LanguageSettings.inputLanguageName;
        String inputLanguageCode = LanguageSettings.inputLanguageCode;
        languageSettings.setOutputLanguageName(inputLanguageName);
        languageSettings.setOutputLanguageCode(inputLanguageCode);
        languageSettings.setInputLanguageName(outputLanguageName);
        languageSettings.setInputLanguageCode(outputLanguageCode);
        SavedConversationBinding savedConversationBinding = activity.binding;
        if (savedConversationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // textSecond shows the input language and textFirst the output language, both read after
        // the swap.
        savedConversationBinding.textSecond.setText(LanguageSettings.inputLanguageName);
        SavedConversationBinding savedConversationBinding3 = activity.binding;
        if (savedConversationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        savedConversationBinding3.textFirst.setText(LanguageSettings.outputLanguageName);
    }
}
