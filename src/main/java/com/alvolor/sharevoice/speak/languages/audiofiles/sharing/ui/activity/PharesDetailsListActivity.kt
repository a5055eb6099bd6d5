/*
 * Phrase list screen. onCreate copies the input and output languages of the static
 * LanguageSettings into its languageOne and languageTwo fields, shows their names and wires the
 * header buttons. It then asks DorbeNoViewModel to load, and PhraseSelectionObserver and
 * PhraseDetailsObserver take the results. A language picked in the sheet arrives through
 * premiumViewModel's listener, which writes one side according to LanguageSettings' mode, redraws
 * the labels and reloads the category. Row callbacks open the phrase dialog, speak the output text
 * in languageTwoCode, or copy or share it. The LanguageSettings fields are static, so whatever
 * this screen writes is visible to every other code that reads them.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.dorbeno.model.DorbeNoDetailsModel
import app.internal.parcel.AppUtils
import app.prefs.VoiceSharePrefs
import app.translate.viewmodel.DorbeNoViewModel
import app.translate.viewmodel.PremiumViewModel
import app.ui.adapter.PhraseDetailAdapter
import app.ui.binding.AdCardBinding
import app.ui.binding.HistoryBinding
import app.ui.dialog.LanguageSettings
import app.ui.listeners.*
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The phrases of one phrase book category (extra "dorbeNoCategory", the name of its asset) as
 * pairs in the first and second phrase language, with the language swap and, per phrase, a
 * dialog to speak, stop, share or copy it and a menu to copy or share it.
 */
class PharesDetailsListActivity : AppCompatActivity(), PhraseDetailAdapter.PhraseDetailCallback {
    @JvmField val TAG = "PharesDetailsList"
    lateinit var binding: HistoryBinding
    /**
     * Reassigned by every showPhraseDialog call, so it points at the latest dialog. Reading it
     * before any dialog has opened throws.
     */
    lateinit var bindingdailog: AdCardBinding
    lateinit var dorbeNo: DorbeNoModel
    lateinit var dorbeNoDetailAdapter: PhraseDetailAdapter
    @JvmField val phraseDetails = mutableListOf<DorbeNoDetailsModel>()
    @JvmField var sourceLanguage = ""
    @JvmField var targetLanguage = ""
    @JvmField var category = ""
    @JvmField var isPremium = false
    @JvmField var swapCount = 0
    /** The phrase dialog's small native ad unit (PhrasesDialogConfirmListener). */
    @JvmField var nativeAdUnitId = ""

    /**
     * Koin creates both view models lazily, and the two getters expose them to other classes.
     */
    private val premiumViewModel: PremiumViewModel by viewModel()
    private val phrasesViewModel: DorbeNoViewModel by viewModel()
    val languageSettings: LanguageSettings by inject()
    val prefs: VoiceSharePrefs by inject()

    fun getViewModel() = premiumViewModel

    fun getDorbeNoViewModel() = phrasesViewModel

    /** The flags that tell the language sheet which side it picks for. */
    fun getLanguageViewModel() = languageSettings

    /**
     * Also called from onDestroy and from the dialog's close image, so speech stops when either
     * one goes away.
     */
    fun stopSpeaking() = languageSettings.stopSpeaking()

    /**
     * Only valid once a phrase dialog has been shown, since bindingdailog is set there.
     */
    fun getNativeAdFrame() = bindingdailog.adFrame

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves an empty category, which is still passed to loadDorbeNo.
        category = intent.getStringExtra("dorbeNoCategory") ?: ""
        nativeAdUnitId = getString(R.string.native_id)

        // The list opens in the phrase languages the category list shows.
        LanguageSettings.languageOneName = LanguageSettings.inputLanguage
        LanguageSettings.languageOneCode = LanguageSettings.inputCode
        LanguageSettings.languageTwoName = LanguageSettings.outputLanguage
        LanguageSettings.languageTwoCode = LanguageSettings.outputCode
        sourceLanguage = LanguageSettings.languageOneName
        targetLanguage = LanguageSettings.languageTwoName
        binding.textFirst.text = sourceLanguage
        binding.textSecond.text = targetLanguage

        // The activity is both the context and the PhraseDetailCallback, so the overrides below
        // receive the row clicks.
        dorbeNoDetailAdapter = PhraseDetailAdapter(this, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = dorbeNoDetailAdapter

        binding.imageSpin.setOnClickListener(
            PhrasesRotateListener(this, AppUtils.rotateAnimation(), AppUtils.rotateLeftAnimation())
        )
        binding.backButton.setOnClickListener(PhrasesDetailsBackClickListener(this))
        binding.inputLanguageButton.setOnClickListener(PhrasesInputLanguageListener(this))
        binding.outputLanguageButton.setOnClickListener(PhrasesOutputLanguageListener(this))
        // For example, in input mode picking French writes French's name and code to languageOne,
        // and in output mode to languageTwo. In neither mode nothing is written, but the labels
        // are still redrawn and the phrases reloaded.
        premiumViewModel.setOnPhraseLangListener { picked ->
            if (languageSettings.isInputMode()) {
                LanguageSettings.setLanguageOneName(picked.language)
                LanguageSettings.setLanguageOneCode(picked.code)
            } else if (languageSettings.isOutputMode()) {
                LanguageSettings.setLanguageTwoName(picked.language)
                LanguageSettings.setLanguageTwoCode(picked.code)
            }
            sourceLanguage = LanguageSettings.languageOneName
            targetLanguage = LanguageSettings.languageTwoName
            binding.textFirst.text = sourceLanguage
            binding.textSecond.text = targetLanguage
            phrasesViewModel.loadDorbeNo(category)
        }

        // The languages come first: the phrase observer picks its columns from them.
        phrasesViewModel.dorbeNoModel.observe(this, PhraseSelectionObserver(this))
        phrasesViewModel.dorbeNoData.observe(this, PhraseDetailsObserver(this))
        phrasesViewModel.loadCategoriesAndLanguages()
        phrasesViewModel.loadDorbeNo(category)
    }

    override fun onDestroy() {
        // Stops speech before teardown, so any speech started on this screen ends with it.
        stopSpeaking()
        super.onDestroy()
    }

    private fun showPhraseDialog(detail: DorbeNoDetailsModel) {
        bindingdailog = AdCardBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(bindingdailog.root)
        bindingdailog.titleText.text = detail.inputText
        bindingdailog.bodyText.text = detail.outputText
        bindingdailog.playButton.setOnClickListener(PlayPhraseListener(this, detail))
        bindingdailog.stopButton.setOnClickListener(ShowSaveDialogListener(this))
        // The save and share listeners get the phrase itself. Their coroutines re-enable these
        // buttons after 1.5 seconds through bindingdailog.
        bindingdailog.saveButton.setOnClickListener(PhrasesSaveActionListener(this, detail))
        bindingdailog.shareButton.setOnClickListener(PhrasesShareActionListener(this, detail))
        // Speech stops before the dialog closes, so a phrase being read aloud ends along with it.
        bindingdailog.closeImage.setOnClickListener {
            stopSpeaking()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A row tap, a selection and a favourite toggle all open the same dialog, without reading the
     * position or the flag.
     */
    override fun onDetailClick(position: Int, detail: DorbeNoDetailsModel) = showPhraseDialog(detail)

    /**
     * Speaks only outputText, using the current static languageTwoCode.
     */
    override fun onSpeakClick(position: Int, detail: DorbeNoDetailsModel) =
        languageSettings.speak(detail.outputText, LanguageSettings.languageTwoCode, this)

    override fun selectPhrase(position: Int, detail: DorbeNoDetailsModel, selected: Boolean) = showPhraseDialog(detail)

    override fun setFavorite(position: Int, detail: DorbeNoDetailsModel, isExpanded: Boolean) = showPhraseDialog(detail)

    /**
     * Copy and share act on outputText only.
     */
    override fun onCopyClick(position: Int, detail: DorbeNoDetailsModel) = AppUtils.copyText(this, detail.outputText)

    override fun onShareClick(position: Int, detail: DorbeNoDetailsModel) = AppUtils.shareText(this, detail.outputText)
}
