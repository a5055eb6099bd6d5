/*
 * Runs the app's single-activity shell: a drawer layout with a home/saved tab pair that moves a
 * NavController between homeFragment and savedFileFragment. onCreate inflates the binding, starts
 * the in-app update and token checks, wires click listeners, loads view-model data in a coroutine
 * and opens the subscription screen for users who have not purchased. Tab switching repaints both
 * tab buttons and then navigates. onBackPressed chooses between closing the drawer, the exit flow
 * and the rating prompt based on the current destination. All coroutines share the activity's Job,
 * so cancelling it in onDestroy also stops pending work such as the back-press reset.
 */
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
import app.ui.binding.HomeDrawerBinding
import app.ui.listeners.*
import app.prefs.VoiceSharePrefs
import app.exitdialog.callbacks.ButtonVisibilityListener
import app.exitdialog.ExitSheetFragment
import app.inappupdate.InAppUpdateManager
import app.translate.viewmodel.MainActivityViewModel
import app.translate.viewmodel.PremiumViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.CoroutineContext

class MainActivity : AppCompatActivity(), ButtonVisibilityListener, ExitSheetFragment.ItemClickListener,
    CoroutineScope {
  /**
   * Lazy, so the lookup runs on first use, after setContentView in onCreate has put the
   * R.id.fragment host into the layout; an earlier access would find no controller.
   */
  val navController: NavController by lazy {
    findNavController(R.id.fragment)
  }
  /**
   * Both stores are resolved by Koin on first access.
   */
  val settingsStore: LanguageSettings by inject()
  val preferenceStore: VoiceSharePrefs by inject()

  val mainViewModel: PremiumViewModel by viewModel()
  private val appViewModel: MainActivityViewModel by viewModel()

  /**
   * True only during the two seconds after a first back press on the home destination.
   */
  private var backPressedOnce = false
  @JvmField
  var subscriptionChecked = false
  private lateinit var inAppUpdate: InAppUpdateManager

  private  val logInterstitial: InterstitialAdManager by lazy { InterstitialAdManager() }

  @JvmField
  val logTag = "MainActivity_Event"
  /**
   * Assigned first thing in onCreate; any method that touches it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: HomeDrawerBinding
  @JvmField
  var state = 1

  /**
   * Parent of every coroutine launched through this scope.
   */
  private val job = Job()

  /** Coroutines launched here run on Dispatchers.Default and are cancelled in onDestroy. */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Default + job

  override fun onDestroy() {
    job.cancel()
    super.onDestroy()
  }


  /**
   * Sets the isSaved flag, closes the drawer if it is open, and paints the saved tab active (white
   * text and icon on colorPrimary) and the home tab inactive. Unlike openSavedFileTabAndPop, it
   * only navigates and pops nothing.
   */
  fun openSavedFileTab() {
    settingsStore.isSaved = true
    if (binding.drawerMain.isDrawerOpen(GravityCompat.START)) {
      binding.drawerMain.closeDrawer(GravityCompat.START)
    }
    binding.savedText.setTextColor(ContextCompat.getColor(this, R.color.white))
    binding.homeText.setTextColor(ContextCompat.getColor(this, R.color.grey_tint))
    binding.savedIcon.setColorFilter(ContextCompat.getColor(this, R.color.white))
    binding.homeIcon.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint))
    binding.savedButtonLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
    binding.homeButtonLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white_dark))
    navController?.run {
      navController?.navigate(R.id.savedFileFragment)
    }
  }

  fun notifyDataFromViewModel() {
    // Passes the literal "data" to the optional callback; if no callback is set, nothing happens.
    mainViewModel.onTextChanged?.invoke("data")
  }

  /**
   * The drawer is checked first, then the home and saved destinations; super.onBackPressed is not
   * called on any path, so other destinations only log the press.
   */
  override fun onBackPressed() {
    if (binding.drawerMain.isDrawerOpen(GravityCompat.START)) {
      binding.drawerMain.closeDrawer(GravityCompat.START)
    } else {

      Log.e(logTag, "onBackPressed: ", )
      if(navController?.currentDestination?.id==R.id.homeFragment){
        Log.e(logTag, "onBackPressed: Home  ", )

        // Until the boolean stored under "israting" is true, each back press on home opens the
        // rating dialog instead of the exit flow.
        if (preferenceStore.getBoolean("israting", false)) {
          // When an exit native ad is loaded, the exit sheet replaces the double-press flow, and
          // closing the app is left to the sheet.
          if (mainViewModel.exitNativeAd != null) {
            val exitSheet = ExitSheetFragment.newInstance(Bundle())
            exitSheet.show(supportFragmentManager, exitSheet.tag)
          } else if (backPressedOnce) {
            // The exit hook runs before finish, and the return skips the rest of the method.
            ShareAppListener.onAppExit()
            Log.e(logTag, "onBackPressed:  true exit", )
            finish()
            return
          } else {
            // A second back press within two seconds closes the app
            backPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT)
              .show()
            // The flag is reset on the main thread after 2000 ms, which ends the window for a
            // second press.
            launch(Dispatchers.Main) {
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
        binding.homeText.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.savedText.setTextColor(ContextCompat.getColor(this, R.color.grey_tint))
        binding.homeIcon.setColorFilter(ContextCompat.getColor(this, R.color.white))
        binding.savedIcon.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint))
        binding.homeButtonLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.savedButtonLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white_dark))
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
    // The binding has to be inflated and set as the content view before anything reads binding or
    // navController.
    binding = HomeDrawerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    inAppUpdate =InAppUpdateManager(this)
    MessagingService.a(this)
    settingsStore.isSaved = false
    // Registering with the activity ties the success listener to this activity's lifecycle under
    // the Play services Task API.
    FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this, TokenListener.INSTANCE)

    NativeAdUtils.initialize(this, mainViewModel, logTag)
    // The callback gets a nullable Boolean, and the equality test treats null as false. The
    // snackbar is anchored on the focused view, so none is shown when no view has focus.
    inAppUpdate.checkForUpdate {
      Log.e(logTag, "onCreate: $it")
      if (it==true) {
        currentFocus?.run {
          showSnackbar("Update available")

        }

      }
    }
    binding.menuButton.setOnClickListener( DrawerToggleClickListener(this))
    binding.navigationMenu.shareAppLayout.setOnClickListener( ShareAppListener(this))
    binding.navigationMenu.storiesLayout.setOnClickListener( OpenSavedStoryListener(this))
    binding.subscribeIcon.setOnClickListener(OpenSubscriptionListener(this))
    // Lets the view model switch the UI to the saved tab, with the back-stack pop.
    mainViewModel.savedFileCallback = {
      openSavedFileTabAndPop()
    }
    // await() rethrows any failure from the async block; the catch only logs it and onCreate
    // carries on. On the main thread, where LiveData takes observers.
    launch(Dispatchers.Main) {
      try {
        coroutineScope {
          // async inherits the Main dispatcher, so loadData and the observe call run on the main
          // thread. The observer is bound to this activity's lifecycle. The block ends with
          // observe, so await yields Unit, which is what gets logged.
          val task = async {
            appViewModel.loadData()
            appViewModel.selectedIds.observe(this@MainActivity, ListObserver.INSTANCE)
          }
          Log.e(logTag, "onCreate: " + task.await())
        }
      } catch (exception: Throwable) {
        Log.e(logTag, "onCreate: Exception " + exception.message)
        Log.e(logTag, "onCreate: Exception " + exception)
      }
    }


    binding.notificationIcon.setOnClickListener(MainNotificationsClickListener(this))
    binding.savedImage.setOnClickListener(AdGatedClickListener(this))
    binding.homeButtonLayout.setOnClickListener(    HomeTabClickListener(this))
    binding.savedButtonLayout.setOnClickListener(
      SavedTabClickListener(this)
    )
    binding.navigationMenu.savedFilesLayout.setOnClickListener(    NavigationClickListener(this))
    binding.navigationMenu.rateLayout.setOnClickListener(    ShowRateDialogListener(this))
    binding.navigationMenu.privacyLayout.setOnClickListener(    MainWebsiteListener(this))
    binding.navigationMenu.feedbackLayout.setOnClickListener(    FeedbackClickListener(this))
    // The subscription screen is started on every onCreate, including recreations, unless the
    // user is premium.
    subscriptionChecked = mainViewModel.isPurchased()
    if (!subscriptionChecked) {
      startActivityOf(SubcriptionActivity::class.java)
    }
  }

  /**
   * Member extension, usable only inside this activity on any View.
   */
  fun View.showSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
  }

  /**
   * Mirror of the saved-tab painting: home becomes white on colorPrimary, and saved becomes grey
   * on white_dark.
   */
  fun selectHomeTab() {
    binding.homeText.setTextColor(ContextCompat.getColor(this, R.color.white))
    binding.savedText.setTextColor(ContextCompat.getColor(this, R.color.grey_tint))
    binding.homeIcon.setColorFilter(ContextCompat.getColor(this, R.color.white))
    binding.savedIcon.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint))
    binding.homeButtonLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
    binding.savedButtonLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white_dark))
    navController?.run {
      navController?.navigate(R.id.homeFragment)
    }
  }

  /**
   * After navigating, the non-inclusive pop to savedFileFragment removes any entries above its
   * topmost instance and leaves it showing.
   */
  fun openSavedFileTabAndPop() {
    binding.savedText.setTextColor(ContextCompat.getColor(this, R.color.white))
    binding.homeText.setTextColor(ContextCompat.getColor(this, R.color.grey_tint))
    binding.savedIcon.setColorFilter(ContextCompat.getColor(this, R.color.white))
    binding.homeIcon.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint))
    binding.savedButtonLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
    binding.homeButtonLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white_dark))

    navController?.run {
      navController?.navigate(R.id.savedFileFragment)
      navController?.popBackStack(R.id.savedFileFragment, false)
    }
  }


  fun startActivityOf(cls: Class<*>) {
    startActivity(Intent(this, cls))
  }


  /**
   * Builds a plain Dialog from the rate layout. The window background is made transparent so that
   * only the inflated layout's own background shows, and a tap outside or the back key can dismiss
   * it.
   */
  fun showRateDialog() {
    val rateDialog = Dialog(this)
    rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    rateDialog.setContentView(
      layoutInflater
        .inflate(R.layout.dialog_rate_us_layout, null)
    )

    rateDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    rateDialog.setCancelable(true)

    val ratingBar = rateDialog.findViewById(R.id.simpleRatingBar) as RatingBar
    val rateButton = rateDialog.findViewById(R.id.rate_btn) as MaterialButton
    // The rating bar's change listener is given the rate button. The button's listener gets the
    // bar, the activity and the dialog, so it can read the rating and dismiss.
    ratingBar.onRatingBarChangeListener =     RatingButtonListener(  rateButton)
    rateButton.setOnClickListener(    RateDialogListener( ratingBar,this, rateDialog))
    rateDialog.findViewById<TextView>(R.id.cencel_tv).setOnClickListener(    RateDialogCancelListener( rateDialog))
    rateDialog.show()
  }

  /**
   * ButtonVisibilityListener callback: hides the saved-image button.
   */
  override fun onGoneButton() {
    Log.e(logTag, "onGoneButton: ")
    binding.savedImage.visibility = View.GONE
  }

  /**
   * ButtonVisibilityListener callback: shows the saved-image button again.
   */
  override fun onUpdateButton() {
    Log.e(logTag, "onUpdateButton: ")
    binding.savedImage.visibility = View.VISIBLE
  }

  /**
   * The lifecycle overrides below only log under the "TAG" tag after calling super.
   */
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
