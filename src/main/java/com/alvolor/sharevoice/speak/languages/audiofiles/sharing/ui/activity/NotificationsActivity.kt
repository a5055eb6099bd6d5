/*
 * Shows the stored notifications in a RecyclerView. onCreate sets up the adapter with this
 * activity as its click listener, and NotificationsObserver receives each update of the
 * notification list from the database. A tap reaches onNotificationClick, which passes the
 * notification's id to NotificationDetailActivity under its EXTRA_ID key.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.model.NotificationMessage
import app.translate.viewmodel.PremiumViewModel
import app.ui.adapter.NotificationAdapter
import app.ui.binding.AdRecyclerBinding
import app.ui.listeners.NotificationsBackListener
import app.ui.listeners.NotificationsObserver
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The received notifications, newest first; a tap opens NotificationDetailActivity. */
class NotificationsActivity : AppCompatActivity(), NotificationAdapter.NotificationListener {
  @JvmField
  val tag = "NotificationsActivity"
  lateinit var binding: AdRecyclerBinding
  val viewModel: PremiumViewModel by viewModel()
  lateinit var notificationAdapter: NotificationAdapter

  @JvmField
  var notifications: MutableList<NotificationMessage> = ArrayList()
  @JvmField
  var isPremium = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = AdRecyclerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The activity is passed as the NotificationListener, so row taps come back to
    // onNotificationClick.
    notificationAdapter = NotificationAdapter(this)
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.adapter = notificationAdapter
    binding.headerLayout.setOnClickListener(NotificationsBackListener(this))
    // Observed with this activity as the lifecycle owner, so updates stop once it is destroyed.
    VoiceNoteDatabase.getInstance(this)!!.notificationDao().getAllNotifications()
      .observe(this, NotificationsObserver(this))
  }

  override fun onNotificationClick(notificationMessage: NotificationMessage) {
    // The key is the same constant NotificationDetailActivity reads, so both sides agree.
    startActivity(
      Intent(this, NotificationDetailActivity::class.java)
        .putExtra(NotificationDetailActivity.EXTRA_ID, notificationMessage.notificationId)
    )
  }
}
