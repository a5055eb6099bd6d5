package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The received notifications; the list comes with the notifications store. */
class NotificationsActivity : AppCompatActivity()
