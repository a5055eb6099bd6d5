/*
 * Handles the create-story click: blank input only gets a toast; otherwise a progress dialog
 * shows, the keyboard hides and StoryCaptureTask runs 200 ms later on this thread's looper.
 */
package app.ui.listeners

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.internal.parcel.AppUtils
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.CreateStoryActivity

class CreateStoryClickListener(private val activity: CreateStoryActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Text made only of spaces counts as empty.
        if (activity.binding.inputStoryTEV.text.isNullOrBlank()) {
            AppUtils.showToast(activity, "Please write Something")
        } else {
            activity.progressDialog.value.showProgress(activity, "Please Wait...", R.color.card_background)
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
            // Runs the capture after this handler returns; the !! throws if the calling thread has
            // no looper.
            Handler(Looper.myLooper()!!).postDelayed(StoryCaptureTask(activity), 200)
        }
    }
}
