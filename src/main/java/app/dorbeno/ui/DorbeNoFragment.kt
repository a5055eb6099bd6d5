/*
 * Drives the phrase book screen. onCreateView inflates the layout and wraps its views in an
 * ItemListBinding. onViewCreated restores the input and output phrase languages into
 * LanguageSettings and the two labels, then wires the list, the swap icon and the two language
 * pickers. A language picked through the shared view model's listener is shown on screen, saved to
 * preferences and LanguageSettings, and triggers a reload of categories and languages, as every
 * onResume does. Category taps open the details screen, and every second tap goes through an
 * interstitial ad unless the purchase check reports a purchase.
 */
package app.dorbeno.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.exitdialog.callbacks.ButtonVisibilityListener
import app.internal.parcel.AppUtils
import app.prefs.VoiceSharePrefs
import app.translate.viewmodel.DorbeNoViewModel
import app.translate.viewmodel.PremiumViewModel
import app.ui.adapter.DorbeNoCategoryAdapter
import app.ui.binding.ItemListBinding
import app.ui.dialog.LanguageSettings
import com.alvolor.sharevoice.model.phraseBookdata.DorbeNoListModel
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the phrase book categories together with the selected input and output
 * phrase book languages, and opens the phrase details screen for a chosen category.
 */
class DorbeNoFragment : BaseCoroutineFragment(), DorbeNoCategoryAdapter.DorbeNoCallback
{
    // Assigned in onCreateView and read with !! from then on, so onViewCreated and onResume depend
    // on onCreateView having run first.
    @JvmField var binding: ItemListBinding? = null
    // Refreshed from adManager.isPurchased() only when a tap reaches the ad branch of
    // onPhraseClick; true skips the interstitial.
    @JvmField var adsDisabled: Boolean = false

    @JvmField val logTag = "DorbeNo_Event"

    lateinit var dorbeNoAdapter: DorbeNoCategoryAdapter
    @JvmField var selectionCount = 0
    private lateinit var callbackListner: ButtonVisibilityListener
    // Holds the latest details intent so that the ad callback starts the screen for the category
    // that was tapped.
    private var detailsIntent: Intent? = null

    val dorbeNoViewModel: DorbeNoViewModel by viewModel()

    // Scoped to the host activity through sharedViewModel, so it outlives this view; it carries
    // the language pick listener and the purchase check.
    val adManager: PremiumViewModel by sharedViewModel()

    val languageSettings: LanguageSettings by inject()
    val preferences: VoiceSharePrefs by inject()

    // Tap counter starting at 1. For example, the first tap moves it from 1 to 2 with no ad, the
    // second tap resets it from 2 to 1 and goes to the ad branch, and the third moves it from 1 to
    // 2 again.
    private var detailsClickCount: Int = 1
    @JvmField val phraseBooks = mutableListOf<DorbeNoListModel>()

    override fun onDestroy() {
        Log.e(logTag, "onDestroy: ")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Needs the listener stored in onAttach; the host's onGoneButton is called on every
        // resume.
        callbackListner.onGoneButton()
        activity?.apply {
            // The keyboard is hidden using the window token of the binding's root layout, and only
            // while the fragment has an activity.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding!!.rootLayout.windowToken, 0)
        }
        // Runs on every resume, so the observer registered in onViewCreated receives fresh data
        // each time the screen comes back.
        dorbeNoViewModel.loadCategoriesAndLanguages()
        Log.e(logTag, "onResume: ")
    }

    override fun onStart() {
        super.onStart()
        Log.e(logTag, "onStart: ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list uses a vertical LinearLayoutManager, and this fragment acts as the adapter's
        // click callback.
        binding!!.recyclerView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding!!.recyclerView.setLayoutManager(layoutManager)
        dorbeNoAdapter = DorbeNoCategoryAdapter(this)
        binding!!.recyclerView.setAdapter(dorbeNoAdapter)

        run {
            // If a pick was saved earlier (flag true), its name and code are copied from
            // preferences into LanguageSettings; otherwise the side falls back to English / en-GB.
            // The label then shows getInputLangDisplay().
            if (preferences.getBoolean("isInPutPhrasesLanguage"))
            {
                LanguageSettings.setPhrasesInputLangName(preferences.getString("phrasesInputLangName", ""))
                LanguageSettings.setPhrasesInputLangCode(preferences.getString("phrasesInputLangCode", ""))
                Log.e(logTag, "isInput : ${LanguageSettings.getInputLangDisplay()}")
            }
            else
            {
                if (preferences.getBoolean("isInPutPhrasesLanguage"))
                    return@run
                LanguageSettings.setPhrasesInputLangName("English")
                LanguageSettings.setPhrasesInputLangCode("en-GB")
                Log.e(logTag, "isInput  else: ${LanguageSettings.getInputLangDisplay()}")
            }

            binding!!.leftLanguageText.setText(LanguageSettings.getInputLangDisplay())
        }

        run {
            // This block mirrors the input side for the output language, with Arabic / ar-SA as
            // the fallback, and shows getOutputLangDisplay() on the right label.
            if (preferences.getBoolean("isOutPutPhrasesLanguage"))
            {
                LanguageSettings.setPhrasesOutputLangName(preferences.getString("phrasesOutputLangName" , ""))
                LanguageSettings.setPhrasesOutputLangCode(preferences.getString("phrasesOutputLangCode" , ""))
                Log.e(logTag, "ouput   : ${LanguageSettings.getOutputLangDisplay()}")
            }
            else
            {
                if (preferences.getBoolean("isOutPutPhrasesLanguage"))
                    return@run
                LanguageSettings.setPhrasesOutputLangName("Arabic")
                LanguageSettings.setPhrasesOutputLangCode("ar-SA")
                Log.e(logTag, "ouput  else : ${LanguageSettings.getOutputLangDisplay()}")

            }
            binding!!.rightLanguageText.setText(LanguageSettings.getOutputLangDisplay())
        }

        // Both rotations are handed to the swap icon's listener, which toggles between them.
        val animIn = AppUtils.rotateAnimation()
        val animOut = AppUtils.rotateLeftAnimation()

        // LanguageSettings' mode decides which side receives the pick. If neither input nor output
        // mode is set, nothing is stored, but the reload below still runs.
        adManager.setOnPhraseLangListener { phrasesLangModel ->
            AppUtils.logEvent(logTag ,"DorbeNo ${phrasesLangModel.language} Language Selected")
            if(languageSettings.isInputMode())
            {
                binding!!.leftLanguageText.setText(phrasesLangModel.language)

                // Setting the flag makes the next onViewCreated restore this pick instead of the
                // English default.
                preferences.putBoolean("isInPutPhrasesLanguage" , true)
                preferences.putString("phrasesInputLangName" , phrasesLangModel.language)
                preferences.putString("phrasesInputLangCode" , phrasesLangModel.code)

                LanguageSettings.setPhrasesInputLangName(phrasesLangModel.language)
                LanguageSettings.setPhrasesInputLangCode(phrasesLangModel.code)

            }
            else if (languageSettings.isOutputMode())
            {
                binding!!.rightLanguageText.setText(phrasesLangModel.language)
                LanguageSettings.setPhrasesOutputLangName(phrasesLangModel.language)
                LanguageSettings.setPhrasesOutputLangCode(phrasesLangModel.code)

                // Setting the flag makes the next onViewCreated restore this pick instead of the
                // Arabic default.
                preferences.putBoolean("isOutPutPhrasesLanguage", true)
                preferences.putString("phrasesOutputLangName", phrasesLangModel.language)
                preferences.putString("phrasesOutputLangCode", phrasesLangModel.code)
            }
            dorbeNoViewModel.loadCategoriesAndLanguages()
        }

        // The observer is bound to viewLifecycleOwner, so it stops receiving updates when this
        // view is destroyed.
        dorbeNoViewModel.getDorbeNoModel().observe(viewLifecycleOwner , DorbeNoObserver(this))

        // Each of these click listeners gets the fragment itself, so it can reach the binding and
        // the settings.
        binding!!.swapIcon.setOnClickListener (RotateToggleClickListener(this, animIn, animOut))

        binding!!.leftLanguageLayout.setOnClickListener(OpenInputPhrasesClickListener(this))

        binding!!.rightLanguageLayout.setOnClickListener(OpenOutputPhrasesClickListener(this))
    }


    // The category may be null and is passed through unchanged as the "dorbeNoCategory" extra.
    override fun onPhraseClick(position: Int, category: String?)
    {
        Log.e("this_", "that $category $position" )
        // The intent is stored before putExtra runs on the same object, so detailsIntent already
        // carries the category.
        Intent(context, PharesDetailsListActivity::class.java).also { detailsIntent = it }
            .putExtra("dorbeNoCategory", category)

        // At 2 or more, the counter is reset before the ad decision, so the reset happens even
        // when the fragment turns out to be detached below.
        if (detailsClickCount >= 2) {
           detailsClickCount = 1
            adsDisabled = adManager.isPurchased()
            if (!adsDisabled)
            {
                // Without an activity the tap ends here and no screen opens.
                val activity = activity ?: return
                // The details screen is started from the callback passed to showAd, not right
                // away.
                InterstitialAdManager.getInstance().showAd(activity)
                {
                    startActivity(detailsIntent)
                }
            }
            else
               startActivity(detailsIntent)
        }
        else
        {
            // Below 2, the counter is only incremented and the details screen opens at once, with
            // no ad check.
            detailsClickCount++
            startActivity(detailsIntent)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ButtonVisibilityListener; any other host makes this cast throw
        // ClassCastException.
        callbackListner = context as ButtonVisibilityListener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Here root is the inflated root view. Each required child is looked up, and a missing
        // one throws with its resource name.
        val root =  inflater.inflate(R.layout.fragment_phrase, container, false)

        val languageLayout = root.findViewById<ConstraintLayout>(R.id.language_layout)
        if (languageLayout == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.language_layout))
        }
        val languageLeft = root.findViewById<ConstraintLayout>(R.id.language_left)
        if (languageLeft == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.language_left))
        }
        val languageRight = root.findViewById<ConstraintLayout>(R.id.language_right)
        if (languageRight == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.language_right))
        }
        val leftLanguageText = root.findViewById<TextView>(R.id.leftlanguage_tv)
        if (leftLanguageText == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.leftlanguage_tv))
        }

        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerView))
        }

        val rightLanguageText = root.findViewById<TextView>(R.id.rightlanguage_tv)
        if (rightLanguageText == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rightlanguage_tv))
        }

        val transIcon = root.findViewById<ImageView>(R.id.trans_icon)
        if (transIcon == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.trans_icon))
        }

        // The cast requires fragment_phrase's root view to be a ConstraintLayout; any other root
        // type makes it throw ClassCastException.
        this.binding = ItemListBinding(
            root as ConstraintLayout, languageLayout, languageLeft, languageRight, leftLanguageText, recyclerView, rightLanguageText, transIcon
        )

        return root
    }

    override fun onDestroyView() {
        // The shared view model outlives this view: its pick listener is set again with the next one.
        adManager.setOnPhraseLangListener(null)
        Log.e(logTag, "onDestroyView: ")
        super.onDestroyView()

    }

    override fun onDetach() {
       Log.e(logTag, "onDetach: ")
        super.onDetach()
    }

    companion object {
        const val defaultValue = 0
    }
}
