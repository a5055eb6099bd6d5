/*
 * Suspend extensions on TranslateFragment that pause with delay and then enable one control again.
 * Callers launch them in coroutines right after disabling that control.
 */
package app.dorbeno.ui

import app.ui.binding.CardMenuBinding
import kotlinx.coroutines.delay

// Like the Enable...AfterDelay files: each waits, then enables again the control its click disabled.

/** Waits 1.5 s, then enables the speak icon. */
suspend fun TranslateFragment.enableSpeakIconAfterDelay() {
    delay(1500)
    // The safe calls skip the update when _binding is null, instead of throwing.
    _binding?.speakIcon?.isEnabled = true
}

/** Waits 1 s, then enables the source layout that opened the language list. */
suspend fun TranslateFragment.enableSourceLayoutAfterDelay() {
    delay(1000)
    _binding?.sourceLayout?.isEnabled = true
}

/** Waits 1 s, then enables the result dialog's save button. */
suspend fun TranslateFragment.enableActionButtonAfterDelay(binding: CardMenuBinding) {
    delay(1000)
    // This binding is passed in rather than read from the fragment, and it is used without any
    // null check.
    binding.actionButton.isEnabled = true
}

/** Waits 1 s, then enables the result dialog's share button. */
suspend fun TranslateFragment.enableSaveButtonAfterDelay(binding: CardMenuBinding) {
    delay(1000)
    binding.saveButton.isEnabled = true
}
