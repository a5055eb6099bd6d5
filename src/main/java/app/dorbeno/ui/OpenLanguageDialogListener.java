package app.dorbeno.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.ScrollFormBinding;

import app.internal.parcel.u5;

import h.p.b.f_2;

import java.util.Objects;

/**
 * Click handler that opens LanguageListFragment from the translate screen with the input side
 * selected.
 */
public final class OpenLanguageDialogListener implements View.OnClickListener {
    public final TranslateFragment fragment;

    @Override
    public final void onClick(View view) {
        TranslateFragment fragment = this.fragment;
        String emptyTag = TranslateFragment.emptyTag;
        f_2.d(fragment, "this$0");
        // These flags record where the dialog was opened from: fromTranslate is set and the other
        // two origins are cleared.
        fragment.getSpeechHelper().languageDialogShown = true;
        Objects.requireNonNull(fragment.getSpeechHelper());
        fragment.getSpeechHelper().selectingInput = true;
        fragment.getSpeechHelper().fromDorbeno = false;
        fragment.getSpeechHelper().fromTranslate = true;
        fragment.getSpeechHelper().fromConversation = false;
        fragment.getPreferences().putBoolean("showinputLangPosition", true);
        f.n.a.d0 fragmentManager = fragment.Q();
        f_2.c(fragmentManager, "this.parentFragmentManager");
        int param1 = fragment.inputLangPosition;
        int param2 = fragment.outputLangPosition;
        LanguageListFragment languageListFragment = new LanguageListFragment();
        Bundle bundle = new Bundle();
        // The current input and output positions are passed as "param1" and "param2".
        bundle.putInt("param1", param1);
        bundle.putInt("param2", param2);
        languageListFragment.U0(bundle);
        languageListFragment.g1(fragmentManager, languageListFragment.L);
        ScrollFormBinding binding = fragment.binding;
        f_2.b(binding);
        // sourceLayout is disabled before LanguageDialogCoroutine is launched; this handler never
        // re-enables it.
        binding.sourceLayout.setEnabled(false);
        i.a.l0 dispatchers = i.a.l0.a;
        u5.o0(i.a.x0.n, i.a.c2.m_2.c, null, new LanguageDialogCoroutine(fragment, null), 2, null);
    }

    public OpenLanguageDialogListener(TranslateFragment fragment) {
        this.fragment = fragment;
    }
}
