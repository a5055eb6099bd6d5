/*
 * Handles the translate button. It stops speech and briefly disables the submit button. For
 * non-empty input it hides the keyboard, records the source text and requests a translation, with
 * every second request passing through an interstitial check first. pageIndex is the same counter
 * SpeakOutputClickListener advances.
 */
package app.dorbeno.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.ads.InterstitialAdManager
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TranslateInputClickListener(private val translateFragment: TranslateFragment):View.OnClickListener {
   override fun onClick(v: View) {
      // Bare names such as submitButton and root resolve against the fragment's binding, while
      // inputEditText is reached through the fragment's binding property.
      with(translateFragment.binding) {
         with(translateFragment) {
            stopSpeaking()
            // Disabled for at least 500 ms to absorb repeated taps, and re-enabled below even when
            // the input is empty.
            submitButton.isEnabled = false
            // Only an empty string is rejected. Whitespace such as "  " counts as input and is
            // sent for translation.
            if (binding.inputEditText.text.toString().isNotEmpty()) {
               stopSpeaking()
               activity?.run {
                  getSystemService(Context.INPUT_METHOD_SERVICE).let { systemService ->
                     val inputMethodManager = systemService as InputMethodManager
                     inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
                  }
               }
               hasTranslatedOutput = false
               // The ad callback reads this sourceText field when it runs, not a copy taken here.
               sourceText = binding.inputEditText.text.toString()
               // Every second request shows an interstitial first, unless ads are disabled.
               if (pageIndex >= 2) {
                  // Trace from 1: the first request raises pageIndex to 2 and translates at once.
                  // The next request sees 2, resets it to 1 and goes through the ad check.
                  pageIndex = 1
                  // Rechecked per request so a purchase made since the last check skips the ad.
                  adsDisabled = getPremiumViewModel().isPurchased()
                  // This path asks isPurchased, while SpeakOutputClickListener asks isAdFree.
                  if (!adsDisabled) {
                     activity?.let {
                        InterstitialAdManager.getInstance().showAd(it) {
                           // Translation starts only after the ad closes; with no activity,
                           // nothing is requested.
                           requestTranslation(sourceText)
                        }
                     }
                  } else {

                     requestTranslation(sourceText)
                  }
               } else {
                  pageIndex++
                  requestTranslation(sourceText)
               }


            } else {
               Toast.makeText(
                  binding.root.context,
                  getString(R.string.emptyString),
                  Toast.LENGTH_SHORT
               ).show()

            }

            // Re-enables the button after 500 ms on the main thread, because it touches a view.
            GlobalScope.launch(Dispatchers.Main) {
               // The block runs in GlobalScope, so it is not cancelled with the fragment and still
               // enables the button after 500 ms.
               delay(500)
               withContext(Dispatchers.Main) {
                  submitButton.isEnabled = true
               }

            }
         }

      }
   }
}
