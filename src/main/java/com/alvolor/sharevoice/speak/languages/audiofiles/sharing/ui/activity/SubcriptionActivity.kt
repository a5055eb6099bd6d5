package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The subscription screen; its plans come with billing. Until then Back returns to the app. */
class SubcriptionActivity : AppCompatActivity()
