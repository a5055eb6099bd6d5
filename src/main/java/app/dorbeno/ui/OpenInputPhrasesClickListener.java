/*
 * Tap handler on the DorbeNoFragment screen that opens the phrases bottom sheet for choosing the
 * input language. It turns conversation mode off, selects the input side in the fragment's
 * LanguageSettings and writes showinputLangPosition false. It then shows a new
 * PhrasesBottomSheetFragment with string arguments on the parent fragment manager. It differs from
 * OpenOutputPhrasesClickListener only in which of selectInputLanguage and selectOutputLanguage is
 * true.
 */
package app.dorbeno.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.dialog.LanguageSettings;

import java.util.Objects;

public final class OpenInputPhrasesClickListener implements View.OnClickListener{

    @Override
    public final void onClick(View view) {

        DorbeNoFragment dorbeNoFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dorbeNoFragment,  "this$0");
        // These LanguageSettings flags and the saved preference are set before the sheet is
        // created, so it sees them from its first callback.
        dorbeNoFragment.getLanguageSettings().isConversationMode = false;
        LanguageSettings languageSettings = dorbeNoFragment.getLanguageSettings();
        Objects.requireNonNull(languageSettings);
        // Both side flags are written, so a previous output pick cannot leave selectOutputLanguage
        // true alongside this input pick.
        dorbeNoFragment.getLanguageSettings().selectOutputLanguage = false;
        dorbeNoFragment.getLanguageSettings().selectInputLanguage = true;
        // Written false here even for the input side, unlike OpenInputLanguageClickListener, which
        // writes true under the same key.
        dorbeNoFragment.getPreferences().putBoolean("showinputLangPosition", false);

        // "0" and "" are the values newInstance would store. The bundle below repeats that setup
        // inline.
        String param1 = "0";
        String param2 = "";
        FragmentManager fragmentManager = dorbeNoFragment.getParentFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "this.parentFragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(param1, "param1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(param2, "param2");

        PhrasesBottomSheetFragment phrasesBottomSheetFragment=new PhrasesBottomSheetFragment();
            Bundle bundle = new Bundle();
        // Stored with putString, unlike the int positions the language list handlers put, so they
        // are read back as strings under the same keys.
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        phrasesBottomSheetFragment.setArguments(bundle);

            // Shown on the parent fragment manager rather than a child manager.
            phrasesBottomSheetFragment.show(fragmentManager, phrasesBottomSheetFragment.getTag());

        return;
    }

    public OpenInputPhrasesClickListener(DorbeNoFragment dorbeNoFragment) {
        super();
        fragment = dorbeNoFragment;
    }

    public final DorbeNoFragment fragment;
}
