/*
 * Story editor screen. onCreate inflates EditorBinding, paints the current background and gives
 * each button a listener that holds this activity; those listeners read and change the public
 * fields here. Fonts and colours are found by resource name at run time, so every entry of
 * fontNames and backgroundColorNames must name an existing resource. Dictation goes through
 * speechLauncher, whose result reaches SpeechResultCallback.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.translate.viewmodel.SavedRoomViewModel
import app.ui.binding.EditorBinding
import app.ui.dialog.ProgressDialogManager
import app.ui.listeners.CreateStoryClickListener
import app.ui.listeners.CreateStoryCloseListener
import app.ui.listeners.CreateStoryFontToggleListener
import app.ui.listeners.CreateStoryShareListener
import app.ui.listeners.CreateStorySpeechClickListener
import app.ui.listeners.SpeechResultCallback
import app.ui.listeners.StoryNextClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream

/**
 * A text story on a background colour and a font, typed or dictated, saved as an image and a
 * SaveStory row, then shared.
 */
class CreateStoryActivity : AppCompatActivity() {
  @JvmField
  val tag = "CreateStoryActivity"
  lateinit var binding: EditorBinding
  /**
   * A Kotlin lazy: one ProgressDialogManager is created on first access and reused after that.
   */
  @JvmField
  val progressDialog: Lazy<ProgressDialogManager> = lazy { ProgressDialogManager() }
  @JvmField
  val savedRoomViewModel: Lazy<SavedRoomViewModel> = viewModel()

  /** The fonts of res/font, looked up by name. */
  @JvmField
  val fontNames = arrayOf("arvo_bold", "carrois_gothic")
  @JvmField
  var fontIndex = 0
  @JvmField
  var textFontCode = fontNames[0]

  /** The background colours, by their names in res/values. */
  @JvmField
  val backgroundColorNames = arrayOf("card_background", "colorPrimary", "grey_tint")
  /**
   * Valid from 0 to 2. showCurrentStory indexes the array with it, so any value outside that range
   * throws ArrayIndexOutOfBoundsException.
   */
  @JvmField
  var currentIndex = 0

  @JvmField
  var storyText = ""
  lateinit var sendBitmap: Bitmap

  /**
   * Registered while the activity is being constructed, which meets registerForActivityResult's
   * requirement to register before the activity is started.
   */
  @JvmField
  val speechLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SpeechResultCallback(this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = EditorBinding.inflate(layoutInflater)
    setContentView(binding.root)
    showCurrentStory()
    binding.fontButton.setOnClickListener(CreateStoryFontToggleListener(this))
    binding.swapButton.setOnClickListener(StoryNextClickListener(this))
    binding.micButton.setOnClickListener(CreateStorySpeechClickListener(this))
    binding.saveButton.setOnClickListener(CreateStoryClickListener(this))
    binding.shareButton.setOnClickListener(CreateStoryShareListener(this))
    binding.closeButton.setOnClickListener(CreateStoryCloseListener(this))
  }

  /** Shows the story on the background colour at currentIndex. */
  fun showCurrentStory() {
    // For example, currentIndex 1 looks up "colorPrimary" as a color id and resolves it against
    // this activity's theme.
    binding.root.setBackgroundColor(ContextCompat.getColor(this, colorResOf(backgroundColorNames[currentIndex])))
  }

  /**
   * getIdentifier gives 0 when no colour has that name, and ContextCompat.getColor then throws
   * Resources.NotFoundException.
   */
  @ColorRes
  fun colorResOf(name: String): Int = resources.getIdentifier(name, "color", packageName)

  /** The image as a "data:image/png;base64,..." string. */
  fun encodeBitmap(bitmap: Bitmap): String {
    val out = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 has no effect. NO_WRAP keeps the Base64 text free
    // of line breaks.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
  }
}
