package app.dorbeno.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.ConversationBinding;

import app.internal.parcel.u5;

/**
 * Opens the language list with neither side selected, in files mode.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    public OpenSettingsClickListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationFragment fragment = this.fragment;
        int defaultChatType = ConversationFragment.DEFAULT_CHAT_TYPE;
        h.p.b.f_2.d(fragment, "this$0");
        fragment.getLanguageSettings().isSourceSelected = false;
        fragment.getLanguageSettings().isTargetSelected = false;
        fragment.getLanguageSettings().isTextMode = true;
        fragment.getLanguageSettings().isSavedMode = false;
        // The bundle matches StartTranslationClickListener's. Only isTargetSelected, isTextMode,
        // isSavedMode and isFilesMode differ.
        fragment.getLanguageSettings().isFilesMode = true;
        f.n.a.d0 fm = fragment.Q();
        h.p.b.f_2.c(fm, "this.parentFragmentManager");
        LanguageListFragment modal = new LanguageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", 0);
        bundle.putInt("param2", 0);
        modal.U0(bundle);
        modal.g1(fm, modal.L);
        ConversationBinding binding = fragment.binding;
        h.p.b.f_2.b(binding);
        // secondButton stays disabled until EnableSecondButtonCoroutine, launched below, runs.
        binding.secondButton.setEnabled(false);
        u5.o0(i.a.x0.n, i.a.c2.m_2.c, null, new EnableSecondButtonCoroutine(fragment, null), 2, null);
    }
}
