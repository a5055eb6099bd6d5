/*
 * Runs a translation screen. On view creation it restores the source and target languages from
 * preferences, falling back to English (en-GB) and French (fr-FR), then wires each control to a
 * listener object that receives the fragment. A request goes out through requestTranslation; the
 * outcome comes back through onResponse, which stores the text and calls showTranslation, or
 * through onNotSuccessful, which retries via the translator view model. showTranslation fills the
 * result card and opens a playback dialog three seconds later. Native ad areas are shown or hidden
 * from purchase state, remote config and connectivity, and text-to-speech is released on pause,
 * view destruction and destroy.
 */
package app.dorbeno.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel
import app.ads.displayLoadedAd
import app.ads.displayLoadedSmallAd
import app.coroutines.IoCoroutine
import app.coroutines.playback.PlaybackCallback
import app.exitdialog.callbacks.ButtonVisibilityListener
import app.exitdialog.callbacks.TranslationCallback
import app.data.model.VoiceNote
import app.internal.parcel.AppUtils
import app.prefs.VoiceSharePrefs
import app.translate.OnTranslationDataCoroutine
import app.translate.viewmodel.CallTranslationCoroutine
import app.translate.viewmodel.DorbeNoViewModel
import app.translate.viewmodel.PremiumViewModel
import app.ui.binding.CardMenuBinding
import app.ui.binding.ScrollFormBinding
import app.ui.dialog.LanguageSettings
import app.ui.dialog.TranslationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

/**
 * The callback overrides further down (onSpeechStopped, onAudioSaved, onResponse, onNotSuccessful)
 * are how playback and translation code report back into this screen.
 */
class TranslateFragment : BaseCoroutineFragment(), PlaybackCallback, TranslationCallback {

    /**
     * Assigned in onCreateView together with binding and cleared in onDestroyView; every other
     * method reads the non-null binding instead.
     */
    var _binding: ScrollFormBinding? = null
    lateinit var binding: ScrollFormBinding
    /**
     * Set in onAttach from the host context; onResume calls onGoneButton on it each time the
     * screen comes back.
     */
    lateinit var callbackListner: ButtonVisibilityListener
    /**
     * Loaded in onViewCreated from preferences, with 15 used when nothing is stored.
     */
    @JvmField
    var inputLangPosition: Int = 0
    /**
     * Loaded the same way as inputLangPosition, but with 17 as the value when unset.
     */
    @JvmField
    var outputLangPosition: Int = 0
    /**
     * Shared with the host activity, so both see the same purchase state and remote config. NONE
     * skips locking, so the first access must not race between threads.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<PremiumViewModel>() }
    /**
     * The JVM name keeps this property's generated getter from sharing a signature with
     * getTranslatorViewModel() below; the same holds for the next two renamed properties.
     */
    @get:JvmName("translatorViewModelValue")
    private val translatorViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<DorbeNoViewModel>() }
    @get:JvmName("speechHelperValue")
    private val speechHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LanguageSettings>() }
    @get:JvmName("preferencesValue")
    private val preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<VoiceSharePrefs>() }
    /**
     * Resolved from Koin on first use, which happens in saveDataIntoDb.
     */
    private val voiceNoteDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {get<VoiceNoteDatabase>() }

    /**
     * An empty name or code means nothing was stored, and onViewCreated then applies the defaults.
     */
    @JvmField var inputLangName: String = ""
    @JvmField var outputLangName: String = ""
    @JvmField var inputLangCode: String = ""
    @JvmField var outputLangCode: String = ""
    /**
     * onNotSuccessful sends this text again through the view model fallback, so it must hold the
     * text that was last submitted.
     */
    @JvmField
    var sourceText: String = ""
    /**
     * onResponse keeps the last non-null result here, separate from what targetText currently
     * shows.
     */
    @JvmField
    var translatedData: String = ""
    @JvmField
    var pageIndex = 1
    // Receives the speech recognizer result
    @JvmField var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SpeechInputResultCallback(this))
    var pendingCounter = 0
    /**
     * Refreshed from isPurchased before each ad decision; when true, both the header and footer ad
     * areas are hidden.
     */
    @JvmField var adsDisabled = false
    @JvmField var logTag = "TranslateFragment_Event"
    /**
     * Set by showTranslation; the text watcher clears the output and reconsiders the top ad only
     * once this is true.
     */
    @JvmField var hasTranslatedOutput = false

    override fun onStart() {
        super.onStart()
        Log.e(logTag, "onStart: ")
    }

    override fun onResume() {
        super.onResume()
        callbackListner.onGoneButton()
        Log.e(logTag, "onResume: ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Positions fall back to numbers, while names and codes fall back to empty strings, which
        // the two branches below turn into real defaults.
        inputLangPosition = getPreferences().getInt("inputLangPosition", 15)
        outputLangPosition = getPreferences().getInt("outputLangPosition", 17)
        inputLangName = getPreferences().getString("translationInputLangName", "")
        outputLangName = getPreferences().getString("translationOutputLangName", "")
        inputLangCode = getPreferences().getString("translationInputLangCode", "")
        outputLangCode = getPreferences().getString("translationOutputLangCode", "")
        getSpeechHelper().setLanguage(outputLangCode)
        // Hidden until showTranslation makes it visible alongside a result.
        binding.resultCard.visibility = View.GONE
        // Both animations are built once and handed to the swap listener, so the same pair is
        // reused on every press.
        val slideDown = rotateDownAnimation()
        val slideUp = rotateUpAnimation()
        binding.sourceLayout.setOnClickListener(OpenInputLanguageClickListener(this@TranslateFragment))
        binding.targetLayout.setOnClickListener(OpenOutputLanguageClickListener(this@TranslateFragment))
        binding.swapIcon.setOnClickListener(SwapLanguagesClickListener(this@TranslateFragment,slideDown,slideUp))


        // Persists the choice so the next onViewCreated restores it. The flag is looked up by
        // drawable name equal to the lower-cased language name, e.g. "French" -> "french".
        getPremiumViewModel().onFromLanguageSelected = { language ->
            LanguageSettings.setInputLanguageName(language.name)
            LanguageSettings.setInputLanguageCode(
                language.code)
            getPreferences().putString("translationInputLangName", language.name)
            getPreferences().putString("translationInputLangCode", language.code)
            inputLangName = language.name
            inputLangCode = language.code
            binding.sourceLanguageText.setText(language.name)
            Glide.with(binding.rootLayout)
                .load(
                    binding.rootLayout.context.getResources()
                        .getIdentifier(language.name.lowercase(Locale.ROOT), "drawable", binding.rootLayout.context.getPackageName())
                )
                .into(binding.inputFlag)
        }
        // Output-side counterpart. outputFlag holds the output flag, and targetLanguageText holds the
        // output language name.
        getPremiumViewModel().onToLanguageSelected = { language ->
            LanguageSettings.setOutputLanguageName(language.name)
            LanguageSettings.setOutputLanguageCode(language.code)
            getPreferences().putString("translationOutputLangName", language.name)
            getPreferences().putString("translationOutputLangCode", language.code)
            outputLangName = language.name
            outputLangCode = language.code
            binding.targetLanguageText.setText(language.name)
            Glide.with(binding.rootLayout)
                .load(
                    binding.rootLayout.context.getResources()
                        .getIdentifier(language.name.lowercase(Locale.ROOT), "drawable", binding.rootLayout.context.getPackageName())
                )
                .into(binding.outputFlag)
        }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // re-added on the next onViewCreated.
        getTranslatorViewModel().translatedText.observe(
            viewLifecycleOwner, ErrorMessageObserver(this@TranslateFragment))
        // The default branch sets fields and LanguageSettings but writes nothing to preferences,
        // so the defaults apply again on each visit until a language is picked.
        if (inputLangName.length > 0) {
            Log.e(logTag, "onViewCreated: inputLangName  notEmpty $inputLangName")
            Log.e(logTag, "onViewCreated: inputLangCode  notEmpty $inputLangCode")
            binding.sourceLanguageText.setText(inputLangName)
            LanguageSettings.setInputLanguageName(inputLangName)
            LanguageSettings.setInputLanguageCode(
                inputLangCode)
        } else {
            Log.e(logTag, "onViewCreated: inptLang ele")
            LanguageSettings.setInputLanguageName("English")
            LanguageSettings.setInputLanguageCode(
                "en-GB")
            inputLangName = "English"
            inputLangCode = "en-GB"
            binding.sourceLanguageText.setText(inputLangName)
        }
        // The drawable is looked up by the lower-cased name under Locale.ROOT, so "English"
        // becomes "english" whatever the device locale is.
        Glide.with(binding.rootLayout)
            .load(
                binding.rootLayout.context.getResources()
                    .getIdentifier(inputLangName.lowercase(Locale.ROOT), "drawable", binding.rootLayout.context.getPackageName(),
                    )
            )
            .into(binding.inputFlag,
            )
        // The output side mirrors the input side, but each branch loads its own flag, while the
        // input side loads its flag once after its if/else.
        if (outputLangName.length > 0) {
            Log.e(logTag, "onViewCreated: outputLangName  notEmpty $outputLangName")
            Log.e(logTag, "onViewCreated: outputLangCode  notEmpty $outputLangCode")
            binding.targetLanguageText.setText(outputLangName)
            LanguageSettings.setOutputLanguageName(outputLangName)
            LanguageSettings.setOutputLanguageCode(outputLangCode)
            Glide.with(binding.rootLayout)
                .load(
                    binding.rootLayout.context.getResources()
                        .getIdentifier(outputLangName.lowercase(Locale.ROOT), "drawable", binding.rootLayout.context.getPackageName()))
                .into(binding.outputFlag)
        } else {
            Log.e(logTag, "onViewCreated: Otpt ele ")
            LanguageSettings.setOutputLanguageName("French")
            LanguageSettings.setOutputLanguageCode(
                "fr-FR")
            outputLangName = "French"
            outputLangCode = "fr-FR"
            binding.targetLanguageText.setText(outputLangName)
            Glide.with(binding.rootLayout)
                .load(
                    binding.rootLayout.context.getResources()
                        .getIdentifier(outputLangName.lowercase(Locale.ROOT), "drawable", binding.rootLayout.context.getPackageName())
                )
                .into(binding.outputFlag)
        }
        binding.clearInputIcon.setOnClickListener(ClearInputClickListener(this@TranslateFragment))
        binding.micIcon.setOnClickListener(SpeechInputClickListener(this@TranslateFragment))

        // Only afterTextChanged changes state; the other two callbacks only log.
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                Log.e(logTag, "afterTextChanged: $editable")
                // A null Editable turns into the string "null" (length 4), so it takes the
                // non-empty branch and shows the clear icon.
                if (editable.toString().length == 0) {
                    binding.clearInputIcon.visibility = View.GONE
                    Log.e("Kai = ","Empty")
                    Log.e("Kai = ","")
                    // The output is wiped only after a translation has been shown, and the top
                    // native ad is decided again at the same moment.
                    if(hasTranslatedOutput) {
                        binding.targetText.setText("")
                        adsDisabled =getPremiumViewModel().isPurchased()
                        if(!adsDisabled){
                            val remoteConfig: RemoteConfigModel? = getPremiumViewModel().remoteConfig
                            val nativeAdDetails: RemoteAdDetails? = remoteConfig?.translationScreenNative
                            val tryContext:Context? = getContext()
                            // If the context or the ad config is missing, nothing here changes and
                            // the current ad layout stays as it is.
                            if(tryContext!=null && nativeAdDetails!=null){
                                // While the top ad is requested, the footer and the result card
                                // are hidden, so the empty screen shows only the header ad.
                                if (nativeAdDetails.show && canLoadAds(tryContext)) {
                                    binding.footerLayout.visibility = View.GONE
                                    binding.resultCard.visibility = View.GONE
                                    // activity is null once the fragment is detached; the ad call
                                    // is then skipped, but the log line below still runs.
                                    activity?.let { activity ->
                                        displayLoadedAd(
                                            activity,
                                            binding.topShimmerLayout,
                                            binding.topAdContainer,
                                            binding.topNativeAdLayout,
                                            binding.headerLayout,
                                            R.layout.native_ad_splash,
                                            R.layout.fb_native_ad_screen,
                                            getPremiumViewModel(),
                                            "TranslateFragmentEmptyScreenNative",
                                            nativeAdDetails.priority,

                                            null,
                                            getString(R.string.native_id),

                                            )
                                    }
                                    logMessage(
                                        logTag,
                                        "SplashScreen Native Requeste sent and Priotiry is ${nativeAdDetails.priority}"
                                    )
                                }else {
                                    binding.headerLayout.visibility = View.GONE
                                }
                            }

                        }else{
                            binding.headerLayout.visibility = View.GONE
                            binding.footerLayout.visibility = View.GONE
                        }
                    }
                }else if (editable.toString().length > 0) {
                    binding.clearInputIcon.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e(logTag, "beforeTextChanged: ")
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e(logTag, "onTextChanged: data $sequence")
            }
        })

        // Each listener receives the fragment and calls back into its public methods and fields,
        // such as requestTranslation, shareText, showSaveFileDialog and saveDataIntoDb.
        binding.submitButton.setOnClickListener(TranslateInputClickListener(this@TranslateFragment))
        binding.speakIcon.setOnClickListener(SpeakOutputClickListener(this@TranslateFragment))
        binding.shareIcon.setOnClickListener(ShareClickListener(this@TranslateFragment))
        binding.copyIcon.setOnClickListener(CopyTextClickListener(this@TranslateFragment))
        binding.clearIcon.setOnClickListener(ClearDataClickListener(this@TranslateFragment))
        binding.saveIcon.setOnClickListener(OpenSaveDialogClickListener(this@TranslateFragment))
        binding.bookmarkIcon.setOnClickListener(SaveFileClickListener(this@TranslateFragment))

        // This is the same ad decision as in the text watcher, done once at start-up, except that
        // it also makes the header visible.
        adsDisabled = getPremiumViewModel().isPurchased()
        if(!adsDisabled){
            val config = getPremiumViewModel().remoteConfig
            val nativeConfig = config?.translationScreenNative
            val tryContext = getContext()
            // With no context or no config, header and footer keep whatever visibility the layout
            // gives them.
            if (tryContext != null){
                if(nativeConfig != null) {
                    if (nativeConfig.show && canLoadAds(tryContext)) {
                        binding.footerLayout.visibility = View.GONE
                        binding.resultCard.visibility = View.GONE
                        binding.headerLayout.visibility = View.VISIBLE
                        activity?.let { activity ->
                            displayLoadedAd(
                                activity,
                                binding.topShimmerLayout,
                                binding.topAdContainer,
                                binding.topNativeAdLayout,
                                binding.headerLayout,
                                R.layout.native_ad_splash,
                                R.layout.fb_native_ad_screen,
                                getPremiumViewModel(),
                                "TranslateFragmentEmptyScreenNative",
                                nativeConfig.priority,
                                null,
                                getString(R.string.native_id)
                            )
                        }
                        logMessage(
                            logTag,
                            "SplashScreen Native Requeste sent and Priotiry is ${nativeConfig.priority}"
                        )
                    } else {
                        binding.headerLayout.visibility = View.GONE
                    }
                }
            }
        }else{
            binding.headerLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
        }
    }

    /**
     * The request is built from the current language codes, with the output code placed before the
     * input code, and "auto" as its third argument.
     */
    fun requestTranslation(text: String) {
        val translationRequest = TranslationRequest(true,
            true,"auto",text,outputLangCode,inputLangCode,
            "YOUR_API_KEY",)
        // GlobalScope is not cancelled with the fragment. The coroutine object is built and then
        // invoked on the main thread, and it reports back through onResponse or onNotSuccessful.
        GlobalScope.launch(Dispatchers.Main) { OnTranslationDataCoroutine(this@TranslateFragment,translationRequest)()}
    }

    /**
     * Opens a dialog to name the audio file. It is pre-filled with "AUD" plus a random number from
     * 0 to 9999, e.g. "AUD4821". Save passes the EditText to SaveAudioClickListener, which reads
     * the name there, and Exit uses a shared singleton listener.
     */
    fun showSaveFileDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Save File")
        builder.setMessage("Rename file, otherwise file will be saved with the name given below.")
        var view = layoutInflater.inflate(R.layout.dailog_reply_single_edit, null)
        builder.setView(view)
        var editTextValue = view.findViewById<EditText>(R.id.editTextValue)
        editTextValue.inputType = InputType.TYPE_CLASS_TEXT
        editTextValue.setText("AUD" + java.util.Random().nextInt(10000))
        val saveListener = SaveAudioClickListener(editTextValue, this@TranslateFragment)
        builder.setPositiveButton("Save", saveListener)
        builder.setNegativeButton("Exit", DialogCancelClickListener.INSTANCE)
        builder.create().show()
    }

    var attachedContext: Context? = null


    /**
     * The context is stored before super.onAttach, so attachedContext is set as soon as attaching
     * starts.
     */
    override fun onAttach(context: Context) {
        this.attachedContext =context
        // The host activity must implement ButtonVisibilityListener, or this cast throws a
        // ClassCastException before the fragment finishes attaching.
        callbackListner = context as ButtonVisibilityListener
        super.onAttach(context)
        Log.e(logTag, "onAttach: ")
    }

    /**
     * Shares whatever targetText shows right now, not translatedData, through the system chooser
     * titled "Share via".
     */
    fun shareText() {
        var text = binding.targetText.text.toString()
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val shareIntent = Intent.createChooser(intent, "Share via")
        startActivity(shareIntent)
    }


    /**
     * Marks output as present, shows the text, and picks the small footer ad or none; the top
     * header ad is hidden because the result card takes its place. The playback dialog is then
     * scheduled for later.
     */
    fun showTranslation(translated_data: String) {
        hasTranslatedOutput = true
        binding.targetText.setText("${translated_data}")
        // The result card shows with or without an ad beside it.
        binding.resultCard.visibility = View.VISIBLE
        adsDisabled =getPremiumViewModel().isPurchased()
        // The footer ad is requested only when the small-native config says show and the device is
        // online; otherwise only the footer is hidden.
        if(!adsDisabled){
            val config: RemoteConfigModel? = getPremiumViewModel().remoteConfig
            val nativeConfigSmall: RemoteAdDetails? = config?.translationScreenSmallNative
            val tryContext: Context? = getContext()
            if(tryContext!=null && nativeConfigSmall!=null){
                if(nativeConfigSmall.show&& canLoadAds(tryContext)) {
                    binding.resultCard.visibility = View.VISIBLE
                    binding.headerLayout.visibility =View.GONE
                    activity?.let { activity ->
                        displayLoadedSmallAd(
                            activity,
                            binding.bottomShimmerLayout,
                            binding.bottomAdContainer,
                            binding.bottomNativeAdLayout,
                            binding.footerLayout,
                            R.layout.native_ad_small,
                            R.layout.fb_native_ad_banner,
                            getPremiumViewModel(),
                            "TranslateFragmentEmptyScreenNative",
                            null,
                            getString(R.string.native_id),
                        )
                    }
                }else{
                    Log.e("Ads_test", "onViewCreated: else call ", )
                    binding.footerLayout.visibility = View.GONE
                }
            }
        }else{
            binding.headerLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.resultCard.visibility = View.VISIBLE
        }

        // Offer audio playback of the result after a short delay
        GlobalScope.launch(Dispatchers.Main) {
            Log.e(logTag, "onCreate: waiting ", )
            delay(3000L)
            val context = getContext()
            if (context != null) {
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val inflater = layoutInflater
                dialog.window!!.attributes = dialog.window!!.attributes
                val resultBinding = CardMenuBinding.inflate(inflater, null, false)
                dialog.setContentView(resultBinding.root)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Back press and outside taps do not close it; only the listeners that are handed
                // the dialog can dismiss it.
                dialog.setCancelable(false)
                // Play and pause act on the dialog's own binding, so their state shows inside the
                // dialog rather than in the fragment layout.
                resultBinding.btnPlayHandle.setOnClickListener(SpeakResultClickListener(resultBinding,this@TranslateFragment))
                resultBinding.btnPauseHandle.setOnClickListener(StopSpeakingClickListener(resultBinding,this@TranslateFragment))
                resultBinding.termsLayout.setOnClickListener(DialogConfirmClickListener(this@TranslateFragment,dialog))
                resultBinding.crossIv.setOnClickListener(DismissDialogListener(this@TranslateFragment,dialog))
                resultBinding.shareBtn.setOnClickListener(ShareResultClickListener(resultBinding,this@TranslateFragment,dialog))
                resultBinding.downloadBtn.setOnClickListener(SaveResultClickListener(dialog, resultBinding, this@TranslateFragment,))
                dialog.show()
            }
        }
    }

    /**
     * Stops speech only if it is playing, but always shuts the engine down. Every lifecycle exit
     * and speakOutput go through here.
     */
    fun stopSpeaking() {
        if (getSpeechHelper().speechEngine.textToSpeech.isSpeaking) {
            getSpeechHelper().speechEngine.stop()
        }
        getSpeechHelper().speechEngine.shutdown()
    }


    /**
     * Both binding fields are set before onViewCreated runs, which needs binding to be
     * initialised.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_translate, container, false)
        this._binding = ScrollFormBinding.bind(view)
        binding = _binding!!
        return view
    }

    /**
     * Speech is stopped while the views still exist, and only then is the binding reference
     * cleared.
     */
    override fun onDestroyView() {
        stopSpeaking()
        Log.e(logTag, "onDestroyView: ")
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Runs stopSpeaking a second time after onDestroyView, so the engine's stop and shutdown calls
     * must tolerate being repeated.
     */
    override fun onDestroy() {
        stopSpeaking()
        Log.e(logTag, "onDestroy: ")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        Log.e(logTag, "onPause: ")
        stopSpeaking()
    }

    /**
     * Releases the engine through stopSpeaking whenever the playback side reports that speech has
     * stopped.
     */
    override fun onSpeechStopped() {
        stopSpeaking()
    }

    /**
     * A null result is only logged; the screen and translatedData stay unchanged.
     */
    override fun onResponse(result: String?) {
        if (result != null) {
            translatedData = result
            showTranslation(result)
        }
        Log.e(logTag, "onResponse:  translated_data  $result")
    }

    /**
     * The fallback sends sourceText and the output code to the translator view model on a new IO
     * scope; the error text itself is only logged.
     */
    override fun onNotSuccessful(error: String?) {
        val translationWork = CallTranslationCoroutine(getTranslatorViewModel(),
            sourceText,
            outputLangCode)
        CoroutineScope(Dispatchers.IO).launch {
            IoCoroutine(translationWork)
        }
        Log.e(logTag, "onNotSuccessful: Error $error")
    }

    /**
     * Shuts down any previous speech first, then sets the output language and speaks with both
     * language names, with this fragment as the playback callback.
     */
    fun speakOutput(output: String) {
        stopSpeaking()
        getSpeechHelper().setLanguage(outputLangCode)
        getSpeechHelper().speak(output, this@TranslateFragment.outputLangCode, this@TranslateFragment.inputLangName, outputLangName, this@TranslateFragment, false)
    }

    /**
     * The toast uses the nullable context property, which is read when the callback fires.
     */
    override fun onAudioSaved() {
        stopSpeaking()
        Toast.makeText(context, "Audio Filed!!", Toast.LENGTH_SHORT).show()
    }


    /**
     * launch runs in the fragment's own coroutine scope from its base class; the insert is skipped
     * when the fragment is no longer attached.
     */
    fun saveDataIntoDb(voiceNote: VoiceNote) {
        launch {
            if (getContext() != null) {
                var voiceNoteDao = voiceNoteDatabase.voiceNoteDao()
                voiceNoteDao.insertVoiceNote(voiceNote)
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * These four getters give the listener classes access to the private lazy dependencies; the
     * first call to each one resolves it.
     */
    fun getTranslatorViewModel(): DorbeNoViewModel {
        return translatorViewModel
    }

    fun getSpeechHelper(): LanguageSettings {
        return speechHelper
    }

    fun getPreferences(): VoiceSharePrefs {
        return preferences
    }

    fun getPremiumViewModel(): PremiumViewModel {
        return viewModel
    }

    // The name the delayed enables log under.
    val TAG get() = logTag

    /** The swap control's two turns: down for the first press, back up for the next. */
    fun rotateDownAnimation() = AppUtils.halfTurn(0f, 180f)

    fun rotateUpAnimation() = AppUtils.halfTurn(180f, 0f)

    /** Ads are only requested while the device is online. */
    fun canLoadAds(context: Context) = AppUtils.isOnline(context)

    /**
     * Routes through AppUtils.log rather than calling Log directly.
     */
    fun logMessage(tag: String, message: String) = AppUtils.log(tag, message)

    companion object {
        // Kept in the companion, so one value is shared by every instance and outlives any single
        // fragment.
        var sharedText: String = ""

        /** The file name typed in the save and bookmark dialogs, read when the audio file is made. */
        @JvmField
        var fileName: String = ""
    }

}
