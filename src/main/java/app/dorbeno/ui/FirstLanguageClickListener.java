/*
 * Handles a tap on the conversation screen's first language button. It writes the fragment's
 * shared LanguageSettings flags for a target-side pick in saved mode, then shows a new
 * LanguageListFragment on the parent fragment manager with both int arguments at 0. Finally it
 * disables firstButton and launches EnableFirstButtonCoroutine on the main dispatcher in
 * GlobalScope. The flags are all written before the sheet is created.
 */
package app.dorbeno.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.binding.ConversationBinding;

import app.internal.parcel.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Opens the language list with the target side selected and saved mode on.
 */
public final class FirstLanguageClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    public FirstLanguageClickListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The bundle is identical to SecondLanguageClickListener's. These flags are the only
        // difference between what the two buttons set up.
        fragment.getLanguageSettings().isSourceSelected = false;
        fragment.getLanguageSettings().isTargetSelected = true;
        fragment.getLanguageSettings().isTextMode = false;
        fragment.getLanguageSettings().isSavedMode = true;
        fragment.getLanguageSettings().isFilesMode = false;
        FragmentManager fManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fManager, "this.parentFragmentManager");
        LanguageListFragment modalBottomSheet = new LanguageListFragment();
        Bundle bundle = new Bundle();
        // Both list positions are fixed at 0 here, unlike OpenInputLanguageClickListener, which
        // passes the translate screen's current input and output positions.
        bundle.putInt("param1", 0);
        bundle.putInt("param2", 0);
        modalBottomSheet.setArguments(bundle);
        // show commits a fragment transaction, so the sheet appears after this method returns, not
        // during it.
        modalBottomSheet.show(fManager, modalBottomSheet.getTag());
        ConversationBinding conversationBinding = fragment.binding;
        // Throws if the binding is null, and by then the sheet has already been shown.
        Intrinsics.checkNotNull(conversationBinding);
        // firstButton stays disabled until EnableFirstButtonCoroutine, launched below, runs. This
        // guards against a second tap while the sheet opens.
        conversationBinding.firstButton.setEnabled(false);
        // GlobalScope is not tied to the fragment's lifecycle, so this coroutine can outlive the
        // view it was launched from.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new EnableFirstButtonCoroutine(fragment, null), 2, null);
    }
}
