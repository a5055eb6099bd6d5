/*
 * The Conversation tab screen. Each microphone starts the system recognizer with a language code;
 * the recognized text returns through the launcher, and the view model's left and right
 * translation LiveData are observed. addTranslation builds a bubble from sourceText, targetText
 * and chatType as they stand when it is called. Every change to the list goes through showChat,
 * which refreshes the adapter, the empty state and the buttons. Language names and codes live in
 * LanguageSettings' static members, so a pick here changes them for all code that reads that
 * class.
 */
package app.dorbeno.ui

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.model.ChatMessageNote
import app.internal.parcel.AppUtils
import app.translate.viewmodel.DorbeNoViewModel
import app.translate.viewmodel.PremiumViewModel
import app.translate.viewmodel.SavedRoomViewModel
import app.ui.adapter.ChatAdaptor
import app.ui.binding.ConversationBinding
import app.ui.binding.InputCardBinding
import app.ui.dialog.LanguageSettings
import app.ui.dialog.ProgressDialogManager
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Conversation tab: two people speak in turn, each phrase is translated into the other's
 * language, shown as a chat bubble and spoken; the chat can be cleared or saved under a name.
 * The left microphone speaks the input (first) language, the right one the output (second).
 */
class ConversationFragment : BaseCoroutineFragment(), ChatAdaptor.ChatCallback {

    lateinit var binding: ConversationBinding
    @JvmField val TAG = "ConversationFragment"
    /**
     * The chat is held only in memory; showChat hands this same list to the adapter.
     */
    @JvmField val chatMessages = ArrayList<ChatMessageNote>()
    @JvmField var chatAdapter: ChatAdaptor? = null
    /**
     * Read in showChat, where its negation is the adapter's second argument.
     */
    @JvmField var adsDisabled = false
    /**
     * Lazy, so the dialog manager is created only when first asked for.
     */
    @JvmField val progressDialog: Lazy<ProgressDialogManager> = lazy { ProgressDialogManager() }
    /** The phrase last heard and its translation, read when the bubble is made. */
    @JvmField var sourceText = ""
    @JvmField var targetText = ""
    /** 1: the left speaker (input language) is talking, 0: the right one. */
    @JvmField var chatType = DEFAULT_CHAT_TYPE
    /** Which way the swap icon turns next. */
    @JvmField var pendingCount = 0

    /**
     * Scoped to the activity, so other screens see the same instance.
     */
    val chatViewModel: PremiumViewModel by sharedViewModel()
    val conversationViewModel: DorbeNoViewModel by viewModel()
    val translationViewModel: SavedRoomViewModel by viewModel()
    val languageSettings: LanguageSettings by inject()

    /** The heard phrase goes to the left or right translation, by the side that spoke. */
    @Suppress("UNCHECKED_CAST")
    private val speechLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), TranscriptionResultCallback(this) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults apply only when the stored code is empty, so an earlier pick survives; the name
        // is always set together with the code.
        if (LanguageSettings.inputLanguageCode.isEmpty()) {
            LanguageSettings.setInputLanguageName("English")
            LanguageSettings.setInputLanguageCode("en-GB")
        }
        if (LanguageSettings.outputLanguageCode.isEmpty()) {
            LanguageSettings.setOutputLanguageName("French")
            LanguageSettings.setOutputLanguageCode("fr-FR")
        }
        showLanguages()
        // requireActivity and requireContext throw when the fragment is detached; onViewCreated
        // runs while it is attached.
        chatAdapter = ChatAdaptor(requireActivity(), this)
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.chatRecyclerView.adapter = chatAdapter
        // The left turn's translation (into the output language) and the right one's (into the input).
        conversationViewModel.leftTranslation.observe(viewLifecycleOwner, LeftTurnTranslationObserver(this))
        conversationViewModel.rightTranslation.observe(viewLifecycleOwner, RightTurnTranslationObserver(this))
        // Picks in the language list come back here, not to the Translator tab.
        languageSettings.translateMode = false
        // A plain assignment, so any handler another screen set on the shared view model is
        // replaced and the last screen to assign wins.
        chatViewModel.onLanguageSelected = { language -> onLanguagePicked(language) }
        binding.firstButton.setOnClickListener(FirstLanguageClickListener(this))
        binding.secondButton.setOnClickListener(SecondLanguageClickListener(this))

        binding.leftMic.setOnClickListener(LeftMicClickListener(this))
        binding.rightMic.setOnClickListener(RightMicClickListener(this))
        // The two half-turn animations, one forward and one back, are built once here and handed
        // to the swap listener.
        binding.swapIcon.setOnClickListener(SwapConversationLanguagesClickListener(this, AppUtils.halfTurn(0f, 180f), AppUtils.halfTurn(180f, 0f)))
        binding.clearChatButton.setOnClickListener(ClearChatListener(this))
        binding.saveChatButton.setOnClickListener { showSaveDialog() }
        // Draws the initial state: with an empty chat the empty layout shows and the save and
        // clear buttons are hidden.
        showChat()
    }

    /** A pick in the language list: the first button set isSavedMode, the second isFilesMode. */
    private fun onLanguagePicked(language: LanguageEntity) {
        if (languageSettings.isSavedMode) {
            LanguageSettings.setInputLanguageName(language.name)
            LanguageSettings.setInputLanguageCode(language.code)
        } else {
            LanguageSettings.setOutputLanguageName(language.name)
            LanguageSettings.setOutputLanguageCode(language.code)
        }
        // Both labels are refreshed, whichever side changed.
        showLanguages()
    }

    private fun showLanguages() {
        binding.firstLanguageText.text = LanguageSettings.inputLanguageName
        binding.secondLanguageText.text = LanguageSettings.outputLanguageName
    }

    /**
     * The launcher was registered as a property during construction, as the Activity Result API
     * requires registration before the fragment is created; the recognized text arrives in
     * TranscriptionResultCallback, not as a return value.
     */
    fun startSpeechRecognition(code: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, code)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        speechLauncher.launch(intent)
    }

    /** A translated turn: the heard phrase and its translation become a bubble on the speaker's side. */
    fun addTranslation(languagePair: String) {
        // Example: with sourceText "hello", targetText "bonjour" and chatType 1, the note is built
        // from "bonjour" then "hello", both language names and codes, the pair and 1, so the
        // translation comes first.
        chatMessages.add(
            ChatMessageNote(
                targetText, sourceText,
                LanguageSettings.inputLanguageName, LanguageSettings.outputLanguageName,
                LanguageSettings.inputLanguageCode, LanguageSettings.outputLanguageCode,
                languagePair, chatType
            )
        )
        // showChat redraws the whole list and scrolls to the end, so the new bubble is in view.
        showChat()
    }

    fun refreshChatList() {
        chatAdapter?.notifyDataSetChanged()
    }

    private fun showChat() {
        // The full list is handed over again on every call, and then the whole adapter is redrawn.
        chatAdapter!!.setData(TAG, !adsDisabled, true, chatMessages, true, 0, 4)
        chatAdapter!!.notifyDataSetChanged()
        val empty = chatMessages.isEmpty()
        binding.emptyChatLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.chatRecyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.clearChatButton.visibility = if (empty) View.GONE else View.VISIBLE
        // The save button follows emptiness too, through the two callbacks below.
        if (empty) onChatEmpty() else onChatNotEmpty()
        // Skipped for an empty chat; otherwise the adapter's last row is brought into view.
        if (!empty) binding.chatRecyclerView.scrollToPosition(chatAdapter!!.itemCount - 1)
    }

    fun stopSpeech() {
        languageSettings.stopSpeaking()
    }

    /** The screen itself, whose chat-empty callbacks ClearChatListener calls. */
    fun getCallbackListener() = this

    /** The save action is offered only while there is something to save. */
    fun onChatEmpty() {
        binding.saveChatButton.visibility = View.GONE
    }

    fun onChatNotEmpty() {
        binding.saveChatButton.visibility = View.VISIBLE
    }

    /** The conversation name dialog; its save button stores the chat. */
    private fun showSaveDialog() {
        val dialog = Dialog(requireContext())
        val dialogBinding = InputCardBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.saveButton.setOnClickListener(CreateConversationClickListener(dialogBinding, dialog, this))
        dialogBinding.closeImage.setOnClickListener(CloseDialogListener(dialog))
        dialog.show()
    }

    override fun onDelete(chatMessage: ChatMessageNote, position: Int) {
        // Removes the first element equal to chatMessage and redraws; a chat emptied this way
        // hides the save and clear buttons.
        chatMessages.remove(chatMessage)
        showChat()
    }

    override fun onShare(chatMessage: ChatMessageNote, position: Int) {
        // Only the translated text is shared, as plain text, through the system chooser.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, chatMessage.translatedMessage)
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    override fun onCopy(chatMessage: ChatMessageNote, position: Int) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the clipboard's current content with the translated text.
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied text", chatMessage.translatedMessage))
        AppUtils.showToast(requireContext(), "Copied")
    }

    override fun onListen(chatMessage: ChatMessageNote, position: Int) {
        // Example: a note with codes en-GB and fr-FR speaks in fr-FR when viewType is 1 and in
        // en-GB for any other value.
        val code = if (chatMessage.viewType == 1) chatMessage.outputLanguageCode else chatMessage.inputLanguageCode
        languageSettings.speakText(chatMessage.translatedMessage, code)
    }

    override fun onDestroyView() {
        // Speech stops before the view is torn down, so no audio keeps playing for a screen that
        // is gone.
        stopSpeech()
        super.onDestroyView()
    }

    companion object {
        /**
         * 0 stands for the right speaker under chatType's rule.
         */
        const val DEFAULT_CHAT_TYPE = 0
    }
}
