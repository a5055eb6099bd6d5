package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.iid.FirebaseInstanceId
import com.notifications.firebase.services.MessagingService
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import app.ads.InterstitialAdManager
import app.ads.NativeAdUtils
import app.ui.dialog.LanguageSettings
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.databinding.ActivityMainBinding
import app.prefs.VoiceSharePrefs
import app.exitdialog.callbacks.ConfirmListener
import app.exitdialog.ExitSheetFragment
import app.inappupdate.InAppUpdateManager
import app.translate.viewmodel.MainActivityViewModel
import app.translate.viewmodel.PremiumViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.CoroutineContext

class MainActivity : AppCompatActivity(), ConfirmListener, ExitSheetFragment.ItemClickListener,
    CoroutineScope {
  /**
   * Lazy because the NavHost view exists only after setContentView in onCreate; any earlier access
   * would fail to find it.
   */
  private val navController: NavController by lazy {
    findNavController(R.id.fragment)
  }
  private val settingsStore: LanguageSettings by inject()
  private val preferenceStore: VoiceSharePrefs by inject()

  private val mainViewModel: PremiumViewModel by viewModel()
  private val appViewModel: MainActivityViewModel by viewModel()

  private var backPressedOnce = false
  private var subscriptionChecked = false
  private lateinit var inAppUpdate: InAppUpdateManager

  private  val logInterstitial: InterstitialAdManager by lazy { InterstitialAdManager() }

  private val logTag = "MainActivity_Event"
  private lateinit var binding: ActivityMainBinding
  private   var state = 1

  /**
   * Coroutines launched here run on Dispatchers.Default and carry no Job, so they are not
   * cancelled when the activity is destroyed.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Default


  companion object {
    const val REQUEST_CODE: Int = 0
  }

  /**
   * Marks the saved tab as active in the shared settings; onCreate resets this flag to false.
   */
  fun openSavedFileTab() {
    settingsStore.isSaved = true
    if (binding.drawerMain.isDrawerOpen(GravityCompat.START)) {
      binding.drawerMain.closeDrawer(GravityCompat.START)
    }
    binding.savedTv.setTextColor(ContextCompat.getColor(this, R.color.white))
    binding.homeTv.setTextColor(ContextCompat.getColor(this, R.color.grey_tint))
    binding.savedIv.setColorFilter(ContextCompat.getColor(this, R.color.white))
    binding.homeIv.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint))
    binding.savedBtnLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
    binding.homeBtnLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white_dark))
    navController?.run {
      navController?.navigate(R.id.savedFileFragment)
    }
  }

  fun notifyDataFromViewModel() {
    // If no listener is set, the call is skipped.
    mainViewModel.onDataChanged?.invoke("data")
  }

  /**
   * The drawer is closed first. Only the home and saved-files destinations are handled, and
   * super.onBackPressed() is never called, so back does nothing anywhere else.
   */
  override fun onBackPressed() {
    if (binding.drawerMain.isDrawerOpen(GravityCompat.START)) {
      binding.drawerMain.closeDrawer(GravityCompat.START)
    } else {

      Log.e(logTag, "onBackPressed: ", )
      if(navController?.currentDestination?.id==R.id.homeFragment){
        Log.e(logTag, "onBackPressed: Home  ", )

        // Until "israting" is true, back on the home screen always opens the rate dialog and never
        // finishes the activity.
        if (preferenceStore.getBoolean("israting", false)) {
          // The exit sheet is offered only while a native ad is held; otherwise the double-press
          // rule below applies.
          if (mainViewModel.nativeAd != null) {
            val exitSheet = ExitSheetFragment.newInstance(Bundle())
            exitSheet.show(supportFragmentManager, exitSheet.tag)
          } else if (backPressedOnce) {
            ShareAppListener.onAppExit()
            Log.e(logTag, "onBackPressed:  true exit", )
            finish()
            return
          } else {
            // A second back press within two seconds closes the app
            backPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT)
              .show()
            // The flag is reset from a background coroutine after 2000 ms, which ends the window
            // for a second press.
            launch(Dispatchers.Default) {
              Log.e(logTag, "onCreate: waiting ")
              delay(2000L)
              Log.e(logTag, "onCreate: waiting call ")
              backPressedOnce = false
            }
          }
        } else {
          showRateDialog()
        }
      }else    if(navController?.currentDestination?.id==R.id.savedFileFragment){
        binding.homeTv.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.savedTv.setTextColor(ContextCompat.getColor(this, R.color.grey_tint))
        binding.homeIv.setColorFilter(ContextCompat.getColor(this, R.color.white))
        binding.savedIv.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint))
        binding.homeBtnLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.savedBtnLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white_dark))
        navController?.run {
          navController?.navigate(R.id.homeFragment)
          Log.e(logTag, "onBackPressed: savedFileFragment", )
        }
      }
    }

  }


  @SuppressLint("ResourceAsColor")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    inAppUpdate =InAppUpdateManager(this)
    MessagingService.a(this)
    // Each new activity instance starts on the home tab, so the saved-tab flag is cleared.
    settingsStore.isSaved = false
    FirebaseInstanceId.f().g().g(this, ListObserver())

    NativeAdUtils.initialize(this, mainViewModel, logTag)
    inAppUpdate.checkForUpdate {
      Log.e(logTag, "onCreate: $it")
      // The callback value may be null, so only an explicit true counts. The snackbar is shown
      // only when some view has focus.
      if (it==true) {
        currentFocus?.run {
          showSnackbar("Update available")

        }

      }
    }
    binding.menuButtonIndex.setOnClickListener( ShareAppListener(this))
    binding.navViewLayout.imageFifthShare.setOnClickListener( ShareClickListener(this))
    binding.navViewLayout.shareLayout.setOnClickListener( ShareLayoutClickListener(this))
    binding.subscribe.setOnClickListener(MainBackPressListener(this))
    // Lets the view model switch the activity to the saved-files tab.
    mainViewModel.savedFileCallback = {
      openSavedFileTabAndPop()
    }
    // await() rethrows any failure from the async block; the catch only logs it and onCreate
    // carries on.
    launch {
      try {
        coroutineScope {
          val task = async {
            appViewModel.loadData()
            appViewModel.liveData.observe(this@MainActivity, DataObserver())
          }
          Log.e(logTag, "onCreate: " + task.await())
        }
      } catch (ce: Throwable) {
        Log.e(logTag, "onCreate: Exception " + ce.message)
        Log.e(logTag, "onCreate: Exception " + ce)
      }
    }


    binding.notificationIv.setOnClickListener(MainNotificationsClickListener(this))
    binding.savedImage.setOnClickListener(MainActivityClickListener(this))
    binding.homeBtnLayout.setOnClickListener(    BackPressClickListener(this))
    binding.savedBtnLayout.setOnClickListener(
      DrawerToggleClickListener(this)
    )
    binding.navViewLayout.navShare.setOnClickListener(    NavigationClickListener(this))
    binding.navViewLayout.navRate.setOnClickListener(    RateClickListener(this))
    binding.navViewLayout.navPrivacy.setOnClickListener(    PrivacyClickListener(this))
    binding.navViewLayout.navFeedback.setOnClickListener(    FeedbackClickListener(this))
    // subscriptionChecked is never set to true in this class, so the subscription screen is
    // started on every onCreate, including recreations.
    if (!subscriptionChecked) {
      startActivityOf(SubcriptionActivity::class.java)
    }
  }

  fun View.showSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
  }

  fun selectHomeTab() {
    binding.homeTv.setTextColor(ContextCompat.getColor(this, R.color.white))
    binding.savedTv.setTextColor(ContextCompat.getColor(this, R.color.grey_tint))
    binding.homeIv.setColorFilter(ContextCompat.getColor(this, R.color.white))
    binding.savedIv.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint))
    binding.homeBtnLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
    binding.savedBtnLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white_dark))
    navController?.run {
      navController?.navigate(R.id.homeFragment)
    }
  }

  fun openSavedFileTabAndPop() {
    binding.savedTv.setTextColor(ContextCompat.getColor(this, R.color.white))
    binding.homeTv.setTextColor(ContextCompat.getColor(this, R.color.grey_tint))
    binding.savedIv.setColorFilter(ContextCompat.getColor(this, R.color.white))
    binding.homeIv.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint))
    binding.savedBtnLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
    binding.homeBtnLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white_dark))

    navController?.run {
      navController?.navigate(R.id.savedFileFragment)
      // Keeps the saved-files entry on top of the back stack and pops anything above its most
      // recent instance.
      navController?.popBackStack(R.id.savedFileFragment, false)
    }
  }


  fun startActivityOf(cl: Class<*>) {
    startActivity(Intent(this, cl))
  }


  fun showRateDialog() {
    val builder = Dialog(this)
    builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
    builder.setContentView(
      layoutInflater
        .inflate(R.layout.dialog_rate_us_layout, null)
    )

    // A transparent window background lets the layout's own shape and corners show.
    builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    builder.setCancelable(true)

    // The rate layout must contain these ids with exactly these view types, or these casts throw.
    val ratingBar = builder.findViewById(R.id.simpleRatingBar) as RatingBar
    val profileLayout = builder.findViewById(R.id.rate_btn) as MaterialButton
    ratingBar.onRatingBarChangeListener =     RatingListener(  profileLayout)
    var rating: Float = ratingBar.rating
    profileLayout.setOnClickListener(    RateSubmitListener( ratingBar,this, builder))
    builder.findViewById<TextView>(R.id.cencel_tv).setOnClickListener(    DialogDismissListener2( builder))
    builder.show()
  }

  override fun onRetry() {
    Log.e(logTag, "onGoneButton: ")
    binding.savedImage.visibility = View.GONE
  }

  override fun onDismiss() {
    Log.e(logTag, "onUpdateButton: ")
    binding.savedImage.visibility = View.VISIBLE
  }

  override fun onPause() {
    super.onPause()
    Log.e("TAG", "onPause: ", )
  }

  override fun onRestart() {
    super.onRestart()
    Log.e("TAG", "onRestart: ", )

  }

  override fun onResume() {
    super.onResume()
    Log.e("TAG", "onResume: ", )

  }

  override fun onStop() {
    super.onStop()
    Log.e("TAG", "onStop: ", )

  }

}
