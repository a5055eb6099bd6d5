package app.dorbeno.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.ConversationBinding;

import app.internal.parcel.u5;

/**
 * Opens the language list with the target side selected and saved mode on.
 */
public final class StartTranslationClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    public StartTranslationClickListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationFragment fragment = this.fragment;
        int defaultChatType = ConversationFragment.DEFAULT_CHAT_TYPE;
        h.p.b.f_2.d(fragment, "this$0");
        // The bundle is identical to OpenSettingsClickListener's. These flags are the only
        // difference between what the two buttons set up.
        fragment.getLanguageSettings().isSourceSelected = false;
        fragment.getLanguageSettings().isTargetSelected = true;
        fragment.getLanguageSettings().isTextMode = false;
        fragment.getLanguageSettings().isSavedMode = true;
        fragment.getLanguageSettings().isFilesMode = false;
        f.n.a.d0 fManager = fragment.Q();
        h.p.b.f_2.c(fManager, "this.parentFragmentManager");
        LanguageListFragment modalBottomSheet = new LanguageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", 0);
        bundle.putInt("param2", 0);
        modalBottomSheet.U0(bundle);
        modalBottomSheet.g1(fManager, modalBottomSheet.L);
        ConversationBinding conversationBinding = fragment.binding;
        h.p.b.f_2.b(conversationBinding);
        // firstButton stays disabled until EnableFirstButtonCoroutine, launched below, runs. This
        // guards against a second tap while the sheet opens.
        conversationBinding.firstButton.setEnabled(false);
        u5.o0(i.a.x0.n, i.a.c2.m_2.c, null, new EnableFirstButtonCoroutine(fragment, null), 2, null);
    }
}
