/*
 * Subscription plan picker. The trial and paid listeners set isTrialSelected and isPaidSelected.
 * The same trial listener is run once at the end of onCreate, so a plan is chosen from the start.
 * SubscriptionSkuObserver receives the store's SKU details, and Start calls startSubscription.
 * startSubscription maps the choice to an entry of LanguageSettings.skuList and launches billing
 * only when details for that SKU are already known.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingViewModel
import app.prefs.VoiceSharePrefs
import app.translate.viewmodel.PremiumViewModel
import app.ui.binding.SettingsBinding
import app.ui.dialog.LanguageSettings
import app.ui.listeners.SubscriptionBackClickListener
import app.ui.listeners.SubscriptionFreeListener
import app.ui.listeners.SubscriptionPaidListener
import app.ui.listeners.SubscriptionRefreshListener
import app.ui.listeners.SubscriptionSkuObserver
import app.ui.listeners.SubscriptionStartListener
import app.ui.listeners.SubscriptionWebsiteListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The subscription screen: a trial plan (monthly SKU) or a paid plan (yearly SKU), with the store's
 * prices; Start (or Try again) asks billing for the chosen plan's purchase flow.
 */
class SubcriptionActivity : AppCompatActivity() {
  @JvmField
  val tag = "SubcriptionActivity"
  lateinit var binding: SettingsBinding
  val prefs: VoiceSharePrefs by inject()
  val premiumState: PremiumViewModel by viewModel()
  val billingViewModel: BillingViewModel by viewModel()

  @JvmField
  var trialDays = "3"
  @JvmField
  var paidDays = "0"
  /**
   * Only isPaidSelected is read by startSubscription.
   */
  @JvmField
  var isTrialSelected = false
  @JvmField
  var isPaidSelected = false
  @JvmField
  var monthlyFreeTrialPeriod: String? = null
  @JvmField
  var yearlyFreeTrialPeriod: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = SettingsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // One listener instance per plan serves both the row and its radio button, so tapping either
    // selects the plan the same way.
    val trial = SubscriptionFreeListener(this)
    val paid = SubscriptionPaidListener(this)
    binding.firstOptionLayout.setOnClickListener(trial)
    binding.radioTrial.setOnClickListener(trial)
    binding.secondOptionLayout.setOnClickListener(paid)
    binding.radioPaid.setOnClickListener(paid)
    binding.iconImage.setOnClickListener(SubscriptionBackClickListener(this))
    binding.footerText.setOnClickListener(SubscriptionWebsiteListener(this))
    binding.saveButton.setOnClickListener(SubscriptionStartListener(this))
    binding.summaryText.setOnClickListener(SubscriptionRefreshListener(this))
    billingViewModel.skuDetailsLiveData.observe(this, SubscriptionSkuObserver(this))
    // The trial plan is the one chosen when the screen opens
    trial.onClick(binding.radioTrial)
  }

  /** Asks billing for the purchase flow of the chosen plan, once the store's details are stored. */
  fun startSubscription() {
    // Index 1 is used only when the paid plan is selected. Otherwise, including when neither flag
    // is set, index 0 is used. skuList needs at least two entries.
    val sku = LanguageSettings.skuList[if (isPaidSelected) 1 else 0]
    // If findSkuDetails returns null (no details for that SKU yet), nothing is launched and the
    // tap has no effect.
    billingViewModel.findSkuDetails(sku)?.let { billingViewModel.launchBillingFlow(this, it) }
  }
}
