/*
 * First screen of the app. onCreate takes the premium state once from PremiumViewModel and shows
 * either the accept button or the start button, depending on the stored "agreed_with_terms" flag.
 * Both buttons hand off to listener classes, which call startActivityOf. The billing SKU LiveData
 * is observed by PurchaseStatusObserver while the splash is up.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingViewModel
import app.prefs.VoiceSharePrefs
import app.translate.viewmodel.PremiumViewModel
import app.ui.binding.AdButtonBinding
import app.ui.listeners.PurchaseStatusObserver
import app.ui.listeners.SplashClickListener
import app.ui.listeners.SplashTermsAcceptListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Launcher: the terms with their accept button on the first run, the start button after that;
 * both lead to MainActivity. Meanwhile the stored subscription state decides the premium flag.
 */
class SplashActivity : AppCompatActivity() {
  @JvmField
  val tag = "SplashActivity"
  lateinit var binding: AdButtonBinding
  val prefs: VoiceSharePrefs by inject()
  val viewModel: PremiumViewModel by viewModel()
  val billingViewModel: BillingViewModel by viewModel()

  @JvmField
  var splashCount = 0
  @JvmField
  var isPremium = false
  @JvmField
  var loadActivityClass: Class<*>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = AdButtonBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // This is a one-time reading taken at creation.
    isPremium = viewModel.isPurchased()
    val agreed = prefs.getBoolean("agreed_with_terms", false)
    // Exactly one of the two buttons is visible: accept before agreement, start after it.
    binding.acceptButton.visibility = if (agreed) View.GONE else View.VISIBLE
    binding.startButton.visibility = if (agreed) View.VISIBLE else View.GONE
    binding.acceptButton.setOnClickListener(SplashTermsAcceptListener(this))
    binding.startButton.setOnClickListener(SplashClickListener(this))
    billingViewModel.skuDetailsLiveData.observe(this, PurchaseStatusObserver(this))
  }

  fun startActivityOf(cls: Class<*>) {
    startActivity(Intent(this, cls))
    // finish() takes the splash off the back stack, so Back on the next screen does not return
    // here.
    finish()
  }
}
