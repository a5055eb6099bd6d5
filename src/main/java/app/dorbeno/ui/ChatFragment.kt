/*
 * Lists saved conversations from the chat DAO in a vertical RecyclerView, with a native ad card
 * for users who have not purchased. ChatListObserver receives the DAO's conversation stream and
 * reads chatAdapter. Item taps come back through ChatListener and open SavedConversationActivity,
 * with an interstitial on every second tap for non-premium users. onAttach must run before
 * onResume, because it sets the host callback that onResume calls.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.ads.displayLoadedAd
import app.data.model.ChatDb
import app.exitdialog.callbacks.ButtonVisibilityListener
import app.internal.parcel.AppUtils
import app.translate.viewmodel.PremiumViewModel
import app.translate.viewmodel.SavedRoomViewModel
import app.ui.adapter.ChatListAdapter
import app.ui.adapter.ChatListAdapter.ChatListener
import app.ui.binding.ShimmerRecyclerBinding
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ChatFragment : BaseCoroutineFragment(), ChatListener {

    lateinit var binding: ShimmerRecyclerBinding
    val chatViewModel: PremiumViewModel by sharedViewModel()
    @JvmField val tag = "ChatFragment"
    private val conversationViewModel: SavedRoomViewModel by viewModel()
    /**
     * Counts taps since the last interstitial; starting at 1 means the first tap opens directly
     * and the second triggers the ad path.
     */
    private var adCounter = 1
    @JvmField var isPremiumUser = false
    @JvmField var chatMessages: List<ChatDb> = mutableListOf()
    private lateinit var chatListAdaptor: ChatListAdapter
    /** The list adapter under the name ChatListObserver reads. */
    @JvmField var chatAdapter: ChatListAdapter? = null
    lateinit var callbackListner: ButtonVisibilityListener

    companion object {
        const val defaultIndex = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShimmerRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // callbackListner is set by then, since onAttach always precedes onResume in the fragment
        // lifecycle; the host is notified on every resume.
        callbackListner.onGoneButton()
        activity?.apply {
            getSystemService(Context.INPUT_METHOD_SERVICE).let { systemService ->
                val inputMethodManager: InputMethodManager = systemService as InputMethodManager
                // Uses the root view's window token to close any open soft keyboard whenever the
                // list comes back to the front.
                inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }

        }
        Log.e(tag, "onResume: ")
    }

    override fun onStart() {
        super.onStart()

        Log.e(tag, "onStart: ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.e(tag, "onViewCreated: ")
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // The fragment passes itself as the ChatListener, so item taps arrive in
        // onChatItemClicked.
        chatListAdaptor = ChatListAdapter(this)
        chatAdapter = chatListAdaptor
        binding.recyclerView.adapter = chatListAdaptor


        // Observing with viewLifecycleOwner stops updates at onDestroyView, and a recreated view
        // registers a fresh observer.
        conversationViewModel.repository.database.chatDao().getConversations()
            .observe(viewLifecycleOwner, ChatListObserver(this))

        // Read once here for the ad card; onChatItemClicked reads it again, so a purchase made
        // later is seen there.
        isPremiumUser = chatViewModel.isPurchased()
        if (!isPremiumUser) {

            val chatNativeListBeanFb: RemoteAdDetails? =
                chatViewModel.remoteConfig?.chatEmptyScreenNative

            // An ad is requested only with an attached context, a remote entry, its show flag set
            // and a network connection; if any fails for a non-premium user, the ad card keeps its
            // layout visibility.
            if (context != null && chatNativeListBeanFb != null && chatNativeListBeanFb.show && AppUtils.isNetworkAvailable(
                    requireContext()
                )
            ) {
                activity?.apply {
                    displayLoadedAd(
                        this,
                        binding.shimmerViewContainer,
                        binding.refadslayout,
                        binding.refadslayoutFb,
                        binding.adCard,
                        R.layout.native_ad_splash,
                        R.layout.fb_native_ad_screen,
                        chatViewModel,
                        "ChatFragmentEmptyScreenNative",
                        chatNativeListBeanFb.priority,
                        null,
                        getString(R.string.native_id)
                    )
                }
                Timber.tag(tag)
                    .d("ChatFragment Native Requeste sent and Priotiry is ${chatNativeListBeanFb.priority}")


            }
        } else {
            // Premium users get no ad card, so it is removed from layout rather than left empty.
            binding.adCard.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ButtonVisibilityListener, or this cast throws
        // ClassCastException.
        callbackListner = context as ButtonVisibilityListener
    }


    override fun onChatItemClicked(position: Int, chatId: Long, chatName: String) {

        // Every second click shows an interstitial first, unless the user has purchased.
        if (adCounter >= 2) {
            // Trace from 1: tap one raises it to 2 and opens directly; tap two sees 2, resets to 1
            // and takes the ad path; tap three raises it to 2 again.
            adCounter = 1
            isPremiumUser = chatViewModel.isPurchased()
            if (!isPremiumUser) {

                activity?.let {
                    // The conversation opens only when showAd calls back; if the fragment has no
                    // activity, nothing opens, though the counter is already reset.
                    InterstitialAdManager.getInstance().showAd(it) {
                        openConversation(chatId, chatName)
                    }

                }
            } else {
                openConversation(chatId, chatName)
            }
        } else {
            adCounter++
            openConversation(chatId, chatName)
        }

    }

    override fun onDetach() {
        Log.e(tag, "onDetach: ")
        super.onDetach()
    }


    /**
     * The receiving activity must read the id under the key value and the name under
     * conversation_name.
     */
    private fun openConversation(conversationId: Long, conversationName: String) {
        Log.e(tag, "loadPhaseBook: $conversationId")
        val intent = Intent(activity, SavedConversationActivity::class.java)
        intent.putExtra("value", conversationId)
        intent.putExtra("conversation_name", conversationName)

        startActivity(intent)
    }

    override fun onDestroy() {
        Log.e(tag, "onDestroy: ")
        super.onDestroy()
    }
    override fun onDestroyView() {
        Log.e(tag, "onDestroyView: ")
        super.onDestroyView()
    }
}
