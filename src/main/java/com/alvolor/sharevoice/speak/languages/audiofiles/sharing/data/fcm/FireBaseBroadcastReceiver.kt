/*
 * Handles an incoming push broadcast that carries title, body, imageUrl and url extras. The latest
 * title, body and image go into the "VoiceShare" preferences along with a showNotification flag.
 * When both title and body are non-empty, a NotificationMessage is inserted into the database on
 * an IO coroutine. In that case a NotificationTask also runs on the calling thread to show a
 * system notification that opens the url.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.fcm

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import app.data.model.NotificationMessage
import app.notification.NotificationTask
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FireBaseBroadcastReceiver : BroadcastReceiver() {
    val logTag = "FireBaseReceiver"
    lateinit var voiceNoteDatabase: VoiceNoteDatabase

    @SuppressLint("LongLogTag")
    override fun onReceive(context: Context?, intent: Intent?) {
        // Both the context and the database instance are force-unwrapped, so a null in either
        // throws before any extras are read.
        this.voiceNoteDatabase = VoiceNoteDatabase.getInstance(context!!)!!
        val extras: Bundle? = intent?.extras
        if (extras != null) {
            Log.e(logTag, "onReceive: $extras")
            Log.e(logTag, "onReceive: ${extras.getString("title")}")
            Log.e(logTag, "onReceive: ${extras.getString("body")}")
            Log.e(logTag, "onReceive: ${extras.getString("imageUrl")}")

            // This block runs before the title/body check, so a push missing either still
            // overwrites the stored values and sets showNotification to true.
            val prefs: SharedPreferences =
                context.getSharedPreferences("VoiceShare", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            try {
                editor.putString("notificationTitle", extras.getString("title"))
                editor.putString("notificationDetails", extras.getString("body"))
                editor.putString("notificationImage", extras.getString("imageUrl"))
                editor.putBoolean("showNotification", true)
                editor.apply()

            } catch (e: Exception) {
                Log.e("Notification Data Wrong", e.toString())
            }

            // getString returns null for a missing key: a push without a title or body is not kept.
            if (!extras.getString("title").isNullOrEmpty()
                && !extras.getString("body").isNullOrEmpty()) {
                // A new scope is made for each broadcast and not kept. The insert can finish after
                // onReceive has returned, while the notification below is posted at once.
                CoroutineScope(Dispatchers.IO).launch {
                    voiceNoteDatabase.notificationDao().insertNotification(
                        NotificationMessage(
                            extras.getString("title").toString(),
                            extras.getString("body").toString(),
                            extras.getString("imageUrl").toString()
                        )
                    )!!
                }
                // The push is shown as a system notification too; a tap opens its url.
                NotificationTask(
                    extras.getString("url").orEmpty(),
                    context,
                    extras.getString("title").toString(),
                    extras.getString("body").toString(),
                    null,
                    System.currentTimeMillis().toInt(),
                    extras.getString("imageUrl").toString(),
                    extras.getString("imageUrl").toString()
                ).run()
            }
        }
    }
}
