/*
 * Shows a mixed RecyclerView list of conversation rows and native ad rows. Each AdapterItem in
 * items gives its view type through itemType. onCreateViewHolder maps type 1 to an ad holder and
 * any other type to a conversation holder, and onBindViewHolder hands the drawing to the item. Ads
 * loaded by NativeAdViewHolder come back through onAdResult and are cached by position, so a
 * rebind gives the stored ad to its AdItem.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdResultListener
import app.ads.NativeAdViewHolder
import app.data.model.ChatDb
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R

/**
 * The saved conversations (ChatFragment): one row per ChatDb with its name and message count,
 * native ad rows in between. ChatListObserver fills items; a row tap goes to chatListener.
 */
class ChatListAdapter(@JvmField val chatListener: ChatListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdResultListener {

    @JvmField
    val items = ArrayList<AdapterItem>()
    @JvmField
    var chatMessages: List<ChatDb> = emptyList()
    /**
     * Keyed by adapter position, not by item, so if items shift, a cached ad stays with its old
     * position.
     */
    private val nativeAds = HashMap<Int, Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val view = inflater.inflate(R.layout.ad_holder_left_chat_layout, parent, false)
            // The adapter passes itself as the AdResultListener, which is how loaded ads reach
            // onAdResult.
            return NativeAdViewHolder(parent.context, view, R.string.list_native_id, this)
        }
        return ChatViewHolder(inflater.inflate(R.layout.chat_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only a cached ad overwrites nativeAd; with none cached, the AdItem keeps whatever it
        // already held, possibly null.
        if (item is AdItem && nativeAds[position] != null) item.nativeAd = nativeAds[position]
        item.bindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int) = items[position].itemType()

    override fun getItemCount() = items.size

    override fun onAdResult(nativeAd: Any, position: Int) {
        // This only stores the ad and does not notify, so the ad is applied at the next bind of
        // that position.
        nativeAds[position] = nativeAd
    }

    inner class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.titleText)
        val countText: TextView = view.findViewById(R.id.countText)
        val adapter get() = this@ChatListAdapter
    }

    /** A saved conversation row (view type 0). */
    class ChatItem(val chatDb: ChatDb) : AdapterItem() {
        override fun itemType() = 0

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder as ChatViewHolder
            row.titleText.text = chatDb.titleChat
            row.countText.text = row.itemView.context.getString(R.string.conversation_messages, chatDb.amount)
            // The click listener captures this bind's position and the row's ChatDb.
            row.itemView.setOnClickListener(ChatDbClickListener(row.adapter, position, chatDb))
        }
    }

    /** A native ad row (view type 1); nativeAd is the ad kept for its position, if any. */
    class AdItem(var nativeAd: Any?, val priority: Int) : AdapterItem() {
        override fun itemType() = 1

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NativeAdViewHolder).setData(nativeAd, position, priority)
        }
    }

    interface ChatListener {
        fun onChatItemClicked(position: Int, chatId: Long, chatName: String)

        /** The name ChatDbClickListener calls it by. */
        fun onChatClick(position: Int, chatId: Long, title: String) = onChatItemClicked(position, chatId, title)
    }
}
