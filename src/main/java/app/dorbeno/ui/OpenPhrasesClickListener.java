package app.dorbeno.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.dialog.LanguageSettings;

import java.util.Objects;

public final class OpenPhrasesClickListener implements View.OnClickListener{

    @Override
    public final void onClick(View view) {
        int default1 = DorbeNoFragment.defaultValue;

        DorbeNoFragment dorbeNoFragment = this.fragment;
        h.p.b.f_2.d(dorbeNoFragment,  "this$0");
        // These LanguageSettings flags and the saved preference are set before the sheet is
        // created, so it sees them from its first callback.
        dorbeNoFragment.getLanguageSettings().inputSelected = false;
        LanguageSettings languageSettings = dorbeNoFragment.getLanguageSettings();
        Objects.requireNonNull(languageSettings);
        dorbeNoFragment.getLanguageSettings().fromDorbeNo = true;
        dorbeNoFragment.getLanguageSettings().showInput = false;
        dorbeNoFragment.getPreferences().putBoolean("showinputLangPosition", false);

        // "0" and "" are the values newInstance would store. The bundle below repeats that setup
        // inline.
        String string = "0";
        String string3 = "";
        f.n.a.d0 fragmentManager = dorbeNoFragment.Q();
        h.p.b.f_2.c(fragmentManager, "this.parentFragmentManager");
        h.p.b.f_2.d(string, "param1");
        h.p.b.f_2.d(string3, "param2");

        PhrasesBottomSheetFragment phrasesBottomSheetFragment=new PhrasesBottomSheetFragment();
            Bundle bundle = new Bundle();
        bundle.putString("param1", (String) string);
        bundle.putString("param2", (String) string3);
        phrasesBottomSheetFragment.U0(bundle);

            // Shown on the parent fragment manager rather than a child manager.
            phrasesBottomSheetFragment.g1(fragmentManager, phrasesBottomSheetFragment.L);

        return;
    }

    public OpenPhrasesClickListener(DorbeNoFragment dorbeNoFragment) {
        super();
        fragment = dorbeNoFragment;
    }

    public final DorbeNoFragment fragment;
}
