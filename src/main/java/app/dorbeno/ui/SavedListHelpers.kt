package app.dorbeno.ui

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

// The screens' top-level helpers read by the saved-notes list observer.

/** True while the device has a connected network. */
fun isNetworkConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

fun logMessage(tag: String, message: String) {
    Log.d(tag, message)
}
