/*
 * Click handler that sets LanguageSettings flags for a files-mode language pick and opens
 * LanguageListFragment as a modal with both arguments at 0. It also disables the fragment's
 * secondButton until a separately launched coroutine runs.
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
 * Opens the language list with neither side selected, in files mode.
 */
public final class SecondLanguageClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    public SecondLanguageClickListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // All five flags are written before the modal is created, so they are already set when the
        // list is shown.
        fragment.getLanguageSettings().isSourceSelected = false;
        fragment.getLanguageSettings().isTargetSelected = false;
        fragment.getLanguageSettings().isTextMode = true;
        fragment.getLanguageSettings().isSavedMode = false;
        // The bundle matches FirstLanguageClickListener's. Only isTargetSelected, isTextMode,
        // isSavedMode and isFilesMode differ.
        fragment.getLanguageSettings().isFilesMode = true;
        FragmentManager fm = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "this.parentFragmentManager");
        LanguageListFragment modal = new LanguageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", 0);
        bundle.putInt("param2", 0);
        modal.setArguments(bundle);
        // A newly created fragment has no tag yet, so the modal is shown with a null tag.
        modal.show(fm, modal.getTag());
        ConversationBinding binding = fragment.binding;
        // A null binding throws here, after the modal is already on screen.
        Intrinsics.checkNotNull(binding);
        // secondButton stays disabled until EnableSecondButtonCoroutine, launched below, runs.
        binding.secondButton.setEnabled(false);
        // The coroutine runs in GlobalScope on the main dispatcher, so it is not tied to the
        // fragment's lifecycle.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new EnableSecondButtonCoroutine(fragment, null), 2, null);
    }
}
