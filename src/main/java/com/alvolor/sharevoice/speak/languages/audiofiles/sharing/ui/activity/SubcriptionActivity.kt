package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.SettingsBinding
import app.ui.listeners.SubscriptionBackClickListener
import app.ui.listeners.SubscriptionFreeListener
import app.ui.listeners.SubscriptionPaidListener
import app.ui.listeners.SubscriptionWebsiteListener

/**
 * The subscription screen: a trial plan (monthly SKU) or a paid plan (yearly SKU). Prices and the
 * purchase flow come with billing.
 */
class SubcriptionActivity : AppCompatActivity() {
  companion object {
    @JvmField
    val REQUEST_CODE = 1001
  }

  @JvmField
  val tag = "SubcriptionActivity"
  lateinit var binding: SettingsBinding

  @JvmField
  var trialDays = "3"
  @JvmField
  var paidDays = "0"
  @JvmField
  var isTrialSelected = false
  @JvmField
  var isPaidSelected = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = SettingsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val trial = SubscriptionFreeListener(this)
    val paid = SubscriptionPaidListener(this)
    binding.firstOptionLayout.setOnClickListener(trial)
    binding.radioTrial.setOnClickListener(trial)
    binding.secondOptionLayout.setOnClickListener(paid)
    binding.radioPaid.setOnClickListener(paid)
    binding.iconImage.setOnClickListener(SubscriptionBackClickListener(this))
    binding.footerText.setOnClickListener(SubscriptionWebsiteListener(this))
    // The trial plan is the one chosen when the screen opens
    trial.onClick(binding.radioTrial)
  }
}
