/*
 * Notification detail screen. onCreate inflates AdListBinding, wires the close image and observes
 * the database's LiveData for the notification whose id came in EXTRA_ID.
 * NotificationDetailObserver receives each emitted value and fills the views.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.AdListBinding
import app.ui.listeners.NotificationDetailBackListener
import app.ui.listeners.NotificationDetailObserver
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase

/** One received notification, looked up by the id in EXTRA_ID: its title, body and image. */
class NotificationDetailActivity : AppCompatActivity() {
  companion object {
    /**
     * NotificationsActivity uses this key when it starts this screen.
     */
    const val EXTRA_ID = "notificationId"
  }

  lateinit var binding: AdListBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = AdListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.closeImage.setOnClickListener(NotificationDetailBackListener(this))
    // A missing extra gives id 0, and !! throws if getInstance returns null.
    VoiceNoteDatabase.getInstance(this)!!.notificationDao()
      .getNotificationById(intent.getLongExtra(EXTRA_ID, 0L))
      .observe(this, NotificationDetailObserver(this))
  }
}
