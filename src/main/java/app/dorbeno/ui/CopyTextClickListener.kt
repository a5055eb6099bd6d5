/*
 * Handles taps on the copy icon of the translate screen. If the output text is not empty, it
 * copies that text to the clipboard; otherwise it asks the user to type something. Either way it
 * then disables the icon and starts a main-thread coroutine that calls the fragment's
 * enableCopyIconAfterDelay.
 */
package app.dorbeno.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CopyTextClickListener(private val fragment: TranslateFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.binding!!.outputText.text.isNotEmpty()) {
            Toast.makeText(fragment.context, "Copied", Toast.LENGTH_SHORT).show()
            val clipboard = fragment.attachedContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied text", fragment.binding!!.outputText.text.toString())
            clipboard.setPrimaryClip(clip)
        } else {
            Toast.makeText(fragment.context, "Please input something", Toast.LENGTH_SHORT).show()
        }

        // The icon is disabled on both branches, so nothing re-enables it here except the
        // coroutine launched next.
        fragment.binding!!.copyIcon.isEnabled = false

        GlobalScope.launch(Dispatchers.Main) { fragment.enableCopyIconAfterDelay() }
    }
}
