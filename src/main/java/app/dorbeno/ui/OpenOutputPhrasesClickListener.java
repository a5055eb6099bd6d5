/*
 * Tap handler on the DorbeNoFragment screen that opens the phrases bottom sheet for choosing the
 * output language. It turns conversation mode off, selects the output side in LanguageSettings,
 * writes showinputLangPosition false and shows a new PhrasesBottomSheetFragment on the parent
 * fragment manager. Its steps match OpenInputPhrasesClickListener, except for the two side flags.
 */
package app.dorbeno.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

/**
 * Opens the phrases bottom sheet from the phrase book screen.
 */
public final class OpenOutputPhrasesClickListener implements View.OnClickListener {
    public final DorbeNoFragment owner;

    public OpenOutputPhrasesClickListener(DorbeNoFragment dorbeNoFragment) {
        this.owner = dorbeNoFragment;
    }

    @Override
    public final void onClick(View view) {
        DorbeNoFragment fragment = this.owner;
        // Of the three origin flags, only openedFromDorbeNo is left true, marking this screen
        // as the caller.
        fragment.getLanguageSettings().isConversationMode = false;
        Objects.requireNonNull(fragment.getLanguageSettings());
        // Both flags are written, so an earlier input pick from OpenInputPhrasesClickListener
        // cannot leave selectInputLanguage true.
        fragment.getLanguageSettings().selectInputLanguage = false;
        fragment.getLanguageSettings().selectOutputLanguage = true;
        // The preference is cleared before the sheet is created and shown.
        fragment.getPreferences().putBoolean("showinputLangPosition", false);
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        PhrasesBottomSheetFragment phrasesBottomSheetFragment = new PhrasesBottomSheetFragment();
        Bundle bundle = new Bundle();
        // Both arguments are strings: "0" and an empty string.
        bundle.putString("param1", "0");
        bundle.putString("param2", "");
        phrasesBottomSheetFragment.setArguments(bundle);
        phrasesBottomSheetFragment.show(fragmentManager, phrasesBottomSheetFragment.getTag());
    }
}
