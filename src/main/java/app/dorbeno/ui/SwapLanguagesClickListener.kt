/*
 * Swaps source and target languages on the translate screen. A click stops speech and plays one of
 * two rotations, chosen by the fragment's pendingCounter. It then exchanges the input and output
 * names and codes in LanguageSettings and copies them into the fragment's own fields. Finally it
 * redraws both labels and both flag images.
 */
package app.dorbeno.ui

import android.view.View
import android.view.animation.RotateAnimation
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * Both animations are supplied by the caller; this class only chooses which one to play.
 */
class SwapLanguagesClickListener(
    private val fragment: TranslateFragment,
    private val rotateAnimation: RotateAnimation,
    private val rotateLeftAnimation: RotateAnimation
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Speech stops before the language fields and labels change.
        fragment.stopSpeaking()

        // pendingCounter alternates 0 and 1: at 0 it rotates forward and becomes 1; at any other
        // value it rotates back and resets to 0.
        if (fragment.pendingCounter == 0) {
            fragment.pendingCounter++
            fragment.binding!!.swapIcon.startAnimation(rotateAnimation)
        } else {
            fragment.pendingCounter = 0
            fragment.binding!!.swapIcon.startAnimation(rotateLeftAnimation)
        }

        // All four values are read before any setter runs, so each setter receives the old
        // opposite value. Example: input English/en and output French/fr become input French/fr
        // and output English/en.
        val inputTemp = app.ui.dialog.LanguageSettings.getInputLangName()
        val outputTemp = app.ui.dialog.LanguageSettings.getOutputLangName()
        val inputCodeTemp = app.ui.dialog.LanguageSettings.getInputLangCode()
        val outputCodeTemp = app.ui.dialog.LanguageSettings.getOutputLangCode()

        // update shared settings and local fragment fields
        app.ui.dialog.LanguageSettings.setOutputLangName(inputTemp)
        app.ui.dialog.LanguageSettings.setInputLangName(outputTemp)
        app.ui.dialog.LanguageSettings.setOutputLangCode(inputCodeTemp)
        app.ui.dialog.LanguageSettings.setInputLangCode(outputCodeTemp)

        // The fragment fields are re-read from LanguageSettings after the setters, so they always
        // match what the settings now hold.
        fragment.inputLangName = app.ui.dialog.LanguageSettings.getInputLangName()
        fragment.inputLangCode = app.ui.dialog.LanguageSettings.getInputLangCode()
        fragment.outputLangName = app.ui.dialog.LanguageSettings.getOutputLangName()
        fragment.outputLangCode = app.ui.dialog.LanguageSettings.getOutputLangCode()

        // update UI
        val binding = fragment.binding!!

        // The binding!! just above throws on a null binding, and by then the settings and fragment
        // fields are already swapped.
        binding.sourceLanguageText.text = fragment.inputLangName

        val inputBase = Glide.with(binding.rootLayout)
        val inputResources = binding.rootLayout.context.resources
        // The drawable is looked up by the lowercased language name, so "English" needs a drawable
        // named "english". Locale.ROOT keeps this independent of the device locale. getIdentifier
        // returns 0 when no drawable matches.
        val inputIcon = inputResources.getIdentifier(fragment.inputLangName.lowercase(Locale.ROOT), "drawable", binding.rootLayout.context.packageName)
        // Loading into inputFlag replaces the flag it showed. In the example above, it now looks
        // up the drawable named french.
        inputBase.load(inputIcon).into(binding.inputFlag)

        binding.targetLanguageText.text = fragment.outputLangName

        val outputBase = Glide.with(binding.rootLayout)
        val outputResources = binding.rootLayout.context.resources
        // The output flag uses the same lookup, so English gives a drawable named english.
        val outputIcon = outputResources.getIdentifier(fragment.outputLangName.lowercase(Locale.ROOT), "drawable", binding.rootLayout.context.packageName)
        outputBase.load(outputIcon).into(binding.outputFlag)
    }
}
