/*
 * Shows one saved conversation and adds new turns to it. onCreate reads the chat id, fills in
 * default languages, and observes that id's messages through ConversationListObserver. refreshList
 * pushes conversationList into ChatAdaptor and decides whether ad rows are shown. Speech input
 * goes out through startSpeechRecognition, and the recognizer's answer comes back to
 * ConversationSpeechResultCallback. A pick in the language list comes back through
 * premiumViewModel.onLanguageSelected and is stored as the input or output language, depending on
 * uiState.isTranslationActive. The ChatAdaptor callbacks (delete, share, copy, listen) each act on
 * the single message they are given.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.model.ChatMessageNote
import app.internal.parcel.AppUtils
import app.translate.viewmodel.DorbeNoViewModel
import app.translate.viewmodel.PremiumViewModel
import app.translate.viewmodel.SavedRoomViewModel
import app.ui.adapter.ChatAdaptor
import app.ui.binding.SavedConversationBinding
import app.ui.dialog.LanguageSettings
import app.ui.dialog.ProgressDialogManager
import app.ui.dialog.TranslationRequest
import app.ui.listeners.CloseActivityClickListener
import app.ui.listeners.ConversationListObserver
import app.ui.listeners.SavedConversationRotateListener
import app.ui.listeners.SetInputLanguageClickListener
import app.ui.listeners.SetOutputLanguageClickListener
import app.ui.listeners.ShowProgressClickListener
import app.ui.listeners.ConversationSpeechResultCallback
import app.ui.listeners.StartConversationClickListener
import app.ui.listeners.StopConversationClickListener
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * A saved conversation (ChatFragment opens it with extras "value", its chat id, and
 * "conversation_name"): its bubbles, new turns on either side, language picks and swap, save.
 */
class SavedConversationActivity : AppCompatActivity(), ChatAdaptor.ChatCallback {

    lateinit var binding: SavedConversationBinding
    @JvmField val tag = "SavedConversation"
    @JvmField val TAG = tag
    @JvmField val logTag = tag
    /**
     * Stays 0 until onCreate reads the "value" extra, and also becomes 0 when that extra is
     * absent, since 0L is the fallback there.
     */
    @JvmField var chatId = 0L
    val conversationId get() = chatId
    /** The conversation's messages, as read from chat_table plus the turns added here. */
    @JvmField var conversationList: MutableList<ChatMessageNote> = ArrayList()
    /**
     * This is an alias that reads and replaces the same list object as conversationList, so
     * assigning through either name changes what refreshList hands to the adapter.
     */
    var messagesList: MutableList<ChatMessageNote>
        get() = conversationList
        set(value) { conversationList = value }
    /** The phrase last heard (spokenText as set, inputText as read). */
    @JvmField var spokenText = ""
    val inputText get() = spokenText
    /** 1: the first (input) side speaks, 0: the second; the bubble side follows it. */
    @JvmField var viewType = 1
    val messageType get() = viewType
    @JvmField var swapCount = 0
    @JvmField var translationRequest: TranslationRequest? = null
    /**
     * This is kept as a Lazy field rather than a delegate, so Java callers see a Lazy and must
     * call getValue() to get the view model.
     */
    @JvmField val viewModel: Lazy<DorbeNoViewModel> = koinViewModel()
    /**
     * The manager is built on the first getValue(); progressDialog below is the same Lazy instance
     * under another name, so both names share one manager.
     */
    @JvmField val progressDialogManager: Lazy<ProgressDialogManager> = lazy { ProgressDialogManager() }
    @JvmField val progressDialog = progressDialogManager
    private val roomViewModel: SavedRoomViewModel by koinViewModel()
    private val premiumViewModel: PremiumViewModel by koinViewModel()
    val languageSettings: LanguageSettings by inject()
    private val uiState = UiState()
    private lateinit var chatAdapter: ChatAdaptor
    /**
     * The callback is registered while the activity is being constructed, because the Activity
     * Result API needs registration before the activity reaches STARTED. Every launch from
     * startSpeechRecognition reports back to ConversationSpeechResultCallback.
     */
    @Suppress("UNCHECKED_CAST")
    private val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConversationSpeechResultCallback(this) as ActivityResultCallback<ActivityResult>)

    /** Which side is listening and which side the language list is open for. */
    class UiState {
        @JvmField var isListening = false
        @JvmField var isInputActive = false
        @JvmField var isOutputActive = false
        // onLanguagePicked reads only this flag: true sends a pick to the input language, and
        // anything else sends it to the output language.
        @JvmField var isTranslationActive = false
        @JvmField var isSecondaryActive = false
    }

    fun getUiState() = uiState

    /**
     * Both getters, this one and getChatViewModel, return the same SavedRoomViewModel.
     */
    fun getViewModel() = roomViewModel

    fun getChatViewModel() = roomViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SavedConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        chatId = intent.getLongExtra("value", 0L)
        binding.titleText.text = intent.getStringExtra("conversation_name")
        // Defaults are written only when a code is empty, so a language chosen earlier survives
        // reopening the screen. Names and codes are set as a pair, for example "English" with
        // "en-GB".
        if (LanguageSettings.inputLanguageCode.isEmpty()) {
            LanguageSettings.setInputLanguageName("English")
            LanguageSettings.setInputLanguageCode("en-GB")
        }
        if (LanguageSettings.outputLanguageCode.isEmpty()) {
            LanguageSettings.setOutputLanguageName("French")
            LanguageSettings.setOutputLanguageCode("fr-FR")
        }
        // The language labels are drawn before the adapter exists, so they appear even while the
        // message list is still loading.
        showLanguages()
        chatAdapter = ChatAdaptor(this, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = chatAdapter
        // The observation is bound to this activity's lifecycle, and every emission for chatId is
        // handed to ConversationListObserver.
        roomViewModel.repository.database.chatDao().getMessagesByConversation(chatId)
            .observe(this, ConversationListObserver(this))
        // This sets the shared injected LanguageSettings instance into non-translate mode, while
        // the language names and codes above go through LanguageSettings' static members.
        languageSettings.translateMode = false
        // Assigning here replaces any handler that premiumViewModel held before, so while this
        // screen exists its picks land in onLanguagePicked.
        premiumViewModel.onLanguageSelected = { language -> onLanguagePicked(language) }
        binding.startButton.setOnClickListener(StartConversationClickListener(this))
        binding.stopButton.setOnClickListener(StopConversationClickListener(this))

        binding.backButton.setOnClickListener(CloseActivityClickListener(this))
        binding.firstMic.setOnClickListener(SetInputLanguageClickListener(this))
        binding.secondMic.setOnClickListener(SetOutputLanguageClickListener(this))
        // The rotate listener gets two prepared half-turns, 0°→180° and 180°→0°.
        binding.imageSpin.setOnClickListener(SavedConversationRotateListener(this, AppUtils.halfTurn(0f, 180f), AppUtils.halfTurn(180f, 0f)))
        binding.saveButton.setOnClickListener(ShowProgressClickListener(this))
    }

    /** A pick in the language list: the first button set isTranslationActive, the second isSecondaryActive. */
    private fun onLanguagePicked(language: LanguageEntity) {
        // If neither list flag is set, the pick falls to the else branch and changes the output
        // language.
        if (uiState.isTranslationActive) {
            LanguageSettings.setInputLanguageName(language.name)
            LanguageSettings.setInputLanguageCode(language.code)
        } else {
            LanguageSettings.setOutputLanguageName(language.name)
            LanguageSettings.setOutputLanguageCode(language.code)
        }
        showLanguages()
    }

    private fun showLanguages() {
        // The views are crossed: textSecond shows the input language and textFirst shows the
        // output language.
        binding.textSecond.text = LanguageSettings.inputLanguageName
        binding.textFirst.text = LanguageSettings.outputLanguageName
    }

    fun refreshList() {
        val ads = premiumViewModel.remoteConfig?.savedconversationListNativeAd
        // Ad rows need all four conditions: a remote config entry, its show flag, no purchase, and
        // a network connection. A missing entry alone turns them off.
        val showAds = ads != null && ads.show && !premiumViewModel.isPurchased() && AppUtils.isOnline(this)
        // When the config entry is missing, the ad priority falls back to 0 and the spacing to 4.
        chatAdapter.setData(TAG, showAds, false, conversationList, true, ads?.priority ?: 0, ads?.adAfterCount ?: 4)
        chatAdapter.notifyDataSetChanged()
        // The list jumps to the last row. With 3 items it scrolls to position 2; with 0 or 1 item
        // it does not scroll.
        if (chatAdapter.itemCount > 1) binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
    }

    fun refreshMessages() = refreshList()

    fun resetUi() {
        stopSpeaking()
    }

    fun startSpeechRecognition(code: String) {
        // The recognizer gets a free-form model in the given code, such as "fr-FR", and shows a
        // prompt taken from resources.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, code)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        speechLauncher.launch(intent)
    }

    fun stopSpeaking() {
        languageSettings.stopSpeaking()
    }

    override fun onDelete(chatMessage: ChatMessageNote, position: Int) {
        // The delete runs on the IO dispatcher. This method does not touch conversationList or the
        // adapter itself.
        lifecycleScope.launch(Dispatchers.IO) { roomViewModel.repository.database.chatDao().deleteMessage(chatMessage) }
    }

    override fun onShare(chatMessage: ChatMessageNote, position: Int) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, chatMessage.translatedMessage)
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    override fun onCopy(chatMessage: ChatMessageNote, position: Int) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Copied text", chatMessage.translatedMessage))
        AppUtils.showToast(this, "Copied")
    }

    override fun onListen(chatMessage: ChatMessageNote, position: Int) {
        // The message's side picks the voice. viewType 1 (the first side spoke) reads
        // translatedMessage in the output code, and viewType 0 reads it in the input code.
        val code = if (chatMessage.viewType == 1) chatMessage.outputLanguageCode else chatMessage.inputLanguageCode
        languageSettings.speakText(chatMessage.translatedMessage, code)
    }

    override fun onDestroy() {
        // Speech output is stopped before super.onDestroy, so reading does not continue after the
        // screen is gone.
        stopSpeaking()
        super.onDestroy()
    }
}
