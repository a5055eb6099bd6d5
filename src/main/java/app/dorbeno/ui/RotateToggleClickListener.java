/*
 * A click on the swap icon exchanges the input and output languages and their codes in the shared
 * LanguageSettings and plays one of two rotation animations on the icon. It then refreshes both
 * language labels and asks the view model to reload categories and languages. The fragment's
 * selectionCount flips between 0 and 1 to choose the animation, so successive clicks alternate
 * direction.
 */
package app.dorbeno.ui;

import android.view.View;
import android.view.animation.RotateAnimation;

import app.ui.binding.ItemListBinding;
import app.ui.dialog.LanguageSettings;

public final class RotateToggleClickListener implements View.OnClickListener {
    public final DorbeNoFragment owner;
    public final RotateAnimation rotateAnimation;
    public final RotateAnimation rotateLeftAnimation;

    public RotateToggleClickListener(DorbeNoFragment dorbeNoFragment, RotateAnimation rotateAnimation, RotateAnimation rotateLeftAnimation) {
        this.owner = dorbeNoFragment;
        this.rotateAnimation = rotateAnimation;
        this.rotateLeftAnimation = rotateLeftAnimation;
    }

    @Override
    public final void onClick(View view) {
        DorbeNoFragment fragment = this.owner;
        RotateAnimation rotate = this.rotateAnimation;
        RotateAnimation rotateLeft = this.rotateLeftAnimation;
        int selectionCount = fragment.selectionCount;
        // A count of 0 becomes 1 and plays rotateAnimation. Any other value is reset to 0 and
        // plays rotateLeftAnimation.
        if (selectionCount == 0) {
            int nextCount = selectionCount + 1;
            fragment.selectionCount = nextCount;
            ItemListBinding itemListBinding = fragment.binding;
            itemListBinding.swapIcon.startAnimation(rotate);
        } else {
            fragment.selectionCount = 0;
            ItemListBinding itemListBinding2 = fragment.binding;
            itemListBinding2.swapIcon.startAnimation(rotateLeft);
        }
        LanguageSettings.Companion companion = LanguageSettings.Companion;
        // All four values are read before any setter runs. Setting first would overwrite the input
        // values before they could be copied to the output side.
        String inputLanguage = LanguageSettings.inputLanguage;
        String inputCode = LanguageSettings.inputCode;
        String outputLanguage = LanguageSettings.outputLanguage;
        String outputCode = LanguageSettings.outputCode;
        companion.setInputLanguage(outputLanguage);
        companion.setInputCode(outputCode);
        companion.setOutputLanguage(inputLanguage);
        companion.setOutputCode(inputCode);
        ItemListBinding itemListBinding3 = fragment.binding;
        // The labels read the settings after the swap, so the left label now shows the former
        // output language.
        itemListBinding3.leftLanguageText.setText(LanguageSettings.inputLanguage);
        ItemListBinding itemListBinding4 = fragment.binding;
        itemListBinding4.rightLanguageText.setText(LanguageSettings.outputLanguage);
        // The reload is called last, once the settings hold the swapped values.
        fragment.getDorbeNoViewModel().loadCategoriesAndLanguages();
    }
}
