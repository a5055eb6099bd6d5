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
        // Throws if context is null or no database instance is returned.
        this.voiceNoteDatabase = VoiceNoteDatabase.getInstance(context!!)!!
        val b: Bundle? = intent?.extras
        if (b != null) {
            Log.e(logTag, "onReceive: $b")
            Log.e(logTag, "onReceive: ${b.getString("title")}")
            Log.e(logTag, "onReceive: ${b.getString("body")}")
            Log.e(logTag, "onReceive: ${b.getString("imageUrl")}")

            // Each broadcast overwrites the previously stored values, so only the latest
            // notification is kept, with showNotification set to true.
            val shared: SharedPreferences =
                context.getSharedPreferences("VoiceShare", Context.MODE_PRIVATE)
            val data = shared.edit()
            try {
                data.putString("notificationTitle", b.getString("title"))
                data.putString("notificationDetails", b.getString("body"))
                data.putString("notificationImage", b.getString("imageUrl"))
                data.putBoolean("showNotification", true)
                data.apply()

            } catch (e: Exception) {
                Log.e("Notification Data Wrong", e.toString())
            }

            // getString returns null for a missing key: a push without a title or body is not kept.
            if (!b.getString("title").isNullOrEmpty()
                && !b.getString("body").isNullOrEmpty()) {
                // onReceive runs on the main thread, so the insert is moved to the IO dispatcher.
                CoroutineScope(Dispatchers.IO).launch {
                    voiceNoteDatabase.notificationDao().insertNotification(
                        NotificationMessage(
                            b.getString("title").toString(),
                            b.getString("body").toString(),
                            b.getString("imageUrl").toString()
                        )
                    )!!
                }
                // The push is shown as a system notification too; a tap opens its url.
                NotificationTask(
                    b.getString("url").orEmpty(),
                    context,
                    b.getString("title").toString(),
                    b.getString("body").toString(),
                    null,
                    System.currentTimeMillis().toInt(),
                    b.getString("imageUrl").toString(),
                    b.getString("imageUrl").toString()
                ).run()
            }
        }
    }
}
