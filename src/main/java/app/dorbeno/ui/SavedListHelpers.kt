/*
 * Top-level wrappers that pass a network check and a debug log line on to AppUtils.
 */
package app.dorbeno.ui

import android.content.Context
import app.internal.parcel.AppUtils

// The screens' top-level helpers read by the saved-notes list observer.

/** True while the device has a connected network. */
fun isNetworkConnected(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

/**
 * Writes at debug level.
 */
fun logMessage(tag: String, message: String) = AppUtils.log(tag, message)
