/*
 * Tap handler on the translate screen that prepares the shared speech-helper state for an
 * input-language pick, then opens LanguageListFragment as a bottom sheet. It writes the selection
 * flags and sets the showinputLangPosition preference to true, builds the sheet with the current
 * input and output positions, and shows it on the parent fragment manager. It then disables
 * sourceLayout and launches enableSourceLayoutAfterDelay on the main dispatcher.
 * OpenOutputLanguageClickListener mirrors this for the output side.
 */
package app.dorbeno.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.ScrollFormBinding;

import app.internal.parcel.AppUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handler that opens LanguageListFragment from the translate screen with the input side
 * selected.
 */
public final class OpenInputLanguageClickListener implements View.OnClickListener {
    public final TranslateFragment fragment;

    @Override
    public final void onClick(View view) {
        TranslateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // These flags record where the dialog was opened from: fromTranslate is set and the other
        // two origins are cleared.
        fragment.getSpeechHelper().languageDialogShown = true;
        Objects.requireNonNull(fragment.getSpeechHelper());
        fragment.getSpeechHelper().selectingInput = true;
        fragment.getSpeechHelper().fromDorbeno = false;
        fragment.getSpeechHelper().fromTranslate = true;
        // The pick goes to the Translator tab (translateMode), for its input side (picker title).
        fragment.getSpeechHelper().translateMode = true;
        // This pair is the reverse of the one OpenOutputLanguageClickListener writes, so whichever
        // handler ran last decides the side.
        fragment.getSpeechHelper().isInputLanguage = true;
        fragment.getSpeechHelper().isOutputLanguage = false;
        fragment.getSpeechHelper().fromConversation = false;
        // OpenOutputLanguageClickListener writes false under the same key, so this boolean records
        // which side the latest pick is for.
        fragment.getPreferences().putBoolean("showinputLangPosition", true);
        androidx.fragment.app.FragmentManager fragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "this.parentFragmentManager");
        // Positions are read at tap time; with input at 3 and output at 7, the sheet gets param1 3
        // and param2 7.
        int param1 = fragment.inputLangPosition;
        int param2 = fragment.outputLangPosition;
        LanguageListFragment languageListFragment = new LanguageListFragment();
        Bundle bundle = new Bundle();
        // The current input and output positions are passed as "param1" and "param2".
        bundle.putInt("param1", param1);
        bundle.putInt("param2", param2);
        languageListFragment.setArguments(bundle);
        languageListFragment.show(fragmentManager, languageListFragment.getTag());
        ScrollFormBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // sourceLayout is disabled before enableSourceLayoutAfterDelay is launched; this handler never
        // re-enables it.
        binding.sourceLayout.setEnabled(false);
        // Launched with Dispatchers.Main, so the block resumes on the main thread after any
        // suspension.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, (scope, c) -> TranslateDelaysKt.enableSourceLayoutAfterDelay(fragment, c), 2, null);
    }

    public OpenInputLanguageClickListener(TranslateFragment fragment) {
        this.fragment = fragment;
    }
}
