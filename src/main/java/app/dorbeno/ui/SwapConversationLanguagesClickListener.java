/*
 * Swaps the first and second languages of the conversation screen. A click stops speech and plays
 * one of the two animations held in fields, chosen by the fragment's pendingCount. It then
 * exchanges names and codes through the LanguageSettings companion setters and writes the new
 * names into the two labels. The swapped values live in static LanguageSettings fields, so every
 * reader of those fields sees them.
 */
package app.dorbeno.ui;

import android.view.View;
import android.view.animation.RotateAnimation;

import app.ui.binding.ConversationBinding;
import app.ui.dialog.LanguageSettings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the swap icon. It alternates between two rotation animations, swaps the first
 * and second language settings, and then refreshes both language labels.
 */
public final class SwapConversationLanguagesClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;
    /**
     * Played when pendingCount is 0. rotateLeftAnimation plays on the following click.
     */
    public final RotateAnimation rotateAnimation;
    public final RotateAnimation rotateLeftAnimation;

    @Override
    public final void onClick(View view) {
        ConversationFragment fragment = this.fragment;
        RotateAnimation rotate = this.rotateAnimation;
        RotateAnimation rotateLeft = this.rotateLeftAnimation;
        // These checks fail with an exception if the listener was built with a null fragment or a
        // null animation.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(rotate, "$rotate");
        Intrinsics.checkNotNullParameter(rotateLeft, "$rotateleft");
        // Any speech in progress is stopped before the languages change.
        fragment.stopSpeech();
        // pendingCount toggles between 0 and 1, so successive clicks alternate between the forward
        // rotation and the left rotation.
        if (fragment.pendingCount == 0) {
            fragment.pendingCount++;
            ConversationBinding conversationBinding = fragment.binding;
            // Each binding read is null-checked. A null binding throws here after pendingCount has
            // already changed.
            Intrinsics.checkNotNull(conversationBinding);
            conversationBinding.swapIcon.startAnimation(rotate);
        } else {
            // Any nonzero value lands here and is reset to 0, so the counter never drifts past 1.
            fragment.pendingCount = 0;
            ConversationBinding conversationBinding2 = fragment.binding;
            Intrinsics.checkNotNull(conversationBinding2);
            conversationBinding2.swapIcon.startAnimation(rotateLeft);
        }
        // Swap the two languages: the current values are read first, then stored crosswise
        LanguageSettings.Companion companion = LanguageSettings.Companion;
        // All four values are captured before any setter runs, because setting the first name
        // before reading it would lose it. Example: first English/en and second French/fr become
        // first French/fr and second English/en.
        String firstName = LanguageSettings.firstLangName;
        String firstCode = LanguageSettings.firstLangCode;
        String secondName = LanguageSettings.secondLangName;
        String secondCode = LanguageSettings.secondLangCode;
        companion.setFirstLangName(secondName);
        companion.setFirstLangCode(secondCode);
        companion.setSecondLangName(firstName);
        companion.setSecondLangCode(firstCode);
        ConversationBinding conversationBinding3 = fragment.binding;
        Intrinsics.checkNotNull(conversationBinding3);
        // The labels are read back from LanguageSettings after the swap, so they show the new
        // values.
        conversationBinding3.secondLanguageText.setText(LanguageSettings.secondLangName);
        ConversationBinding conversationBinding4 = fragment.binding;
        Intrinsics.checkNotNull(conversationBinding4);
        conversationBinding4.firstLanguageText.setText(LanguageSettings.firstLangName);
    }

    public SwapConversationLanguagesClickListener(ConversationFragment fragment, RotateAnimation rotateAnimation,
                                RotateAnimation rotateLeftAnimation) {
        this.fragment = fragment;
        this.rotateAnimation = rotateAnimation;
        this.rotateLeftAnimation = rotateLeftAnimation;
    }
}
