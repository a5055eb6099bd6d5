/*
 * Backs a RecyclerView chat list whose rows are translated messages, shown on the left or right by
 * each message's viewType, with native ad rows mixed in. setData rebuilds the items list from a
 * message list. getItemViewType, onCreateViewHolder and onBindViewHolder then work from that list:
 * each item's itemType() picks the holder layout, and the item binds itself into that holder. Ad
 * results reported through onAdResult are cached by row position in nativeAds and copied into the
 * ad item at that position on bind. Taps on a message row's buttons go to click listeners that
 * receive this adapter, the message and the row position.
 */
package app.ui.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdResultListener
import app.ads.NativeAdViewHolder
import app.data.model.ChatMessageNote
import app.internal.parcel.AppUtils
import app.ui.binding.ChatItemLeftViewBinding
import app.ui.binding.ChatItemRightViewBinding
import com.bumptech.glide.Glide
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each entry in items is an AdapterItem that both reports its view type and binds itself, so a new
 * row kind needs a matching case in onCreateViewHolder and a holder class its bindViewHolder can
 * cast to.
 */
class ChatAdaptor(context: Activity, callbackListner: ChatCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdResultListener {
    /**
     * Only written and returned by getItemViewType; it holds the type of the row last asked about.
     */
    private var lastViewType = 0
    private lateinit var tag: String
    @JvmField
    val callback: ChatCallback = callbackListner
    /**
     * The row list RecyclerView reads from. setData clears and refills it, and every position the
     * adapter sees is an index into it, counting ad rows.
     */
    @JvmField var items = ArrayList<AdapterItem>()
    /**
     * Loaded ads keyed by row position. setData does not clear it, so after a rebuild an ad cached
     * for a position goes to whatever ad row then sits there, while a message row at that position
     * ignores it.
     */
    private val nativeAds = HashMap<Int, Any>()
    /**
     * The last list passed to setData; the rows built from it are in items.
     */
    private var messages: List<ChatMessageNote>? = null

    init {
        tag = "ChatAdaptor"
    }

    /**
     * viewType comes from getItemViewType, and the four cases mirror the itemType() values 0 to 3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemRightViewBinding.inflate(inflater, parent, false)
                // Create a new view, which defines the UI of the list item
                return MyRightViewHolder(binding)
            }

            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemLeftViewBinding.inflate(inflater, parent, false)
                // Create a new view, which defines the UI of the list item
                return MyLeftViewHolder(binding)
            }

            // native ad shown on the left side
            2 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.ad_holder_left_chat_layout, parent, false)
                // This adapter is passed as the holder's AdResultListener, so any ad reported
                // through onAdResult is cached in nativeAds.
                return NativeAdViewHolder(parent.context, view, R.string.list_native_id, this)
            }
            // native ad shown on the right side
            3 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.ad_holder_right_chat_layout, parent, false)
                // The right-side holder gets the same ad unit string and the same listener as the
                // left one.
                return NativeAdViewHolderRight(parent.context, view, R.string.list_native_id, this)
            }

        }
        // Reached only for a view type outside 0 to 3, which getItemViewType never returns, since
        // it maps every other itemType() to 3.
        throw UninitializedPropertyAccessException("lateinit property holder has not been initialized")

    }

    /**
     * Rebuilds items from messageList. With ads on, an ad row goes before the message at index 2,
     * then before every message whose index exceeds countAfter and whose index minus 2 is a
     * multiple of countAfter. With countAfter 5, indices 0 and 1 stay plain, and ads go before
     * indices 2, 7, 12 and so on. Index 6 gets none, since 6 > 5 but 4 % 5 is 4. Each ad takes the
     * side of the message it precedes.
     */
    fun setData(
        tag: String,
        enableAd: Boolean,
        insertedmessage: Boolean,
        messageList: List<ChatMessageNote>,
        historyLoaded: Boolean,
        priority: Int,
        countAfter: Int
    ) {
        // Clearing first means every call replaces all rows; with an empty messageList the loop is
        // skipped and the list ends empty.
        items.clear()
        this.messages = messageList
        // index counts messages, not rows, so ad rows already added do not shift where the next ad
        // goes.
        var index = 0
        for (message in messageList) {
            // index only grows from zero, so this throws only if the counter wraps past
            // Int.MAX_VALUE.
            if (index < 0) {
                throw ArithmeticException()
            }

            // Ads are placed only when ads are enabled, history has loaded and the call is not for
            // a newly inserted message; otherwise the rows mirror messageList one to one.
            if (enableAd && historyLoaded && !insertedmessage) {
                Log.e(this.tag, "setData:  index $index")
                Log.e(this.tag, "setData:  countAfter $countAfter")
                Log.e(this.tag, "setData:  (index - 2) ${(index - 2)}")
                // countAfter must be positive on this path: with zero, this remainder throws
                // ArithmeticException at the first message.
                Log.e(this.tag, "setData:  remind  ${(((index - 2) % countAfter))}")
                //insert an adHolder object every 'countAfter' elements. so 'index - 2' should be divisible by countAfter
                if (index < countAfter && index < 2) {
                    Log.e(this.tag, "setData: less then 2  viewType ${message.viewType}")
                    // A viewType other than 0 or 1 adds no row here or in the other branches, so
                    // that message does not appear.
                    if (message.viewType == 1) {
                        items.add(LeftItem(message))

                    } else if (message.viewType == 0) {
                        Log.e(this.tag, "setData: ")
                        items.add(RightItem(message))
                    }
                } else if (index == 2) {


                    // Index 2 gets an ad first whatever countAfter is, so a list of three or more
                    // messages shows its first ad before the third message.
                    Log.e(this.tag, "setData: potion 2 ")
                    if (message.viewType == 1) {
                        // The priority argument of setData goes to every ad row as its priority
                        // and is handed on to the ad holder.
                        items.add(NativeItem(null, priority))
                        notifyDataSetChanged()
                        items.add(LeftItem(message))
                        notifyDataSetChanged()

                    }
                    if (message.viewType == 0) {
                        items.add(NativeItemRight(null, priority))
                        notifyDataSetChanged()
                        items.add(RightItem(message))
                        notifyDataSetChanged()
                    }

                } else {
                    // The index > countAfter test keeps small indices from matching here. With
                    // countAfter 1, index 3 passes (3 > 1 and 1 % 1 is 0), so every message from
                    // index 2 on gets an ad before it.
                    if ((index > countAfter && (((index - 2) % countAfter) == 0))) {
                        Log.e(this.tag, "setData:  after cont")
                        if (message.viewType == 1) {
                            items.add(
                                NativeItem(
                                    null,
                                    priority
                                )
                            ); notifyDataSetChanged()
                        }
                        if (message.viewType == 0) {
                            items.add(
                                NativeItemRight(
                                    null,
                                    priority
                                )
                            );notifyDataSetChanged()
                        }
                    }
                    Log.e(this.tag, "setData: index < countAfter and not 0")
                    // The message row is added after any ad, so the ad sits directly above its
                    // message.
                    if (message.viewType == 1) {

                        items.add(LeftItem(message))

                    } else if (message.viewType == 0) {
                        Log.e(this.tag, "setData: ")
                        items.add(RightItem(message))
                    }
                }

            } else {
                // Here rows map one to one onto messageList, in order.
                Log.e(this.tag, "setData: ele")
                if (message.viewType == 1) {
                    items.add(LeftItem(message))
                }
                if (message.viewType == 0) {
                    items.add(RightItem(message))
                }
                notifyDataSetChanged()
            }
            index++
        }
        // Notifies once after the loop, which also covers an empty messageList, where no call
        // inside the loop ran.
        notifyDataSetChanged()
    }

    /**
     * position is the row index the holder reported; the ad is kept until the row at that index is
     * next bound.
     */
    override fun onAdResult(nativeAd: Any, position: Int) {
        nativeAds[position] = nativeAd
    }

    /**
     * A cached ad is attached to an ad item only when the map has a non-null entry for this
     * position; otherwise the item keeps any ad it already holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is NativeItem) {
            Log.e("test", "NativeItem: $item ")
            // Positions count ad rows too, so this key and the positions given to click listeners
            // are row indices, not indices into messages.
            if (nativeAds[position] != null) {
                item.nativeAd = nativeAds[position]
            }
        } else if (item is NativeItemRight) {
            Log.e("test", "NativeItemRight: $item ")
            if (nativeAds[position] != null) {
                item.nativeAd = nativeAds[position]
            }
        } else if (item is LeftItem) {
            Log.e("test", "LeftItem: $item ")
        } else if (item is RightItem) {
            Log.e("test", "RightItem: $item ")
        } else {
            // Any other AdapterItem subclass is not bound at all.
            return
        }
        // Each item casts holder to its own holder class, so an itemType() that does not match the
        // created holder throws ClassCastException.
        item.bindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        Log.e(tag, "getItemViewType: ${items}[position].itemType()")
        // The number each item returns from itemType() is its view type, and it must match the
        // cases in onCreateViewHolder: 0 right message, 1 left message, 2 left ad, 3 right ad.
        if (items[position].itemType() == 0) {
            lastViewType = 0
        } else if (items[position].itemType() == 1) {
            lastViewType = 1
        } else if (items[position].itemType() == 2) {
            lastViewType = 2
        } else {
            // Every itemType() other than 0, 1 or 2 becomes 3, a right ad row.
            lastViewType = 3
        }
        return lastViewType
    }

    override fun getItemCount(): Int {
        if (items.isEmpty()) return 0
        return items.size
    }

    /**
     * Left-side message row; its view type 1 selects MyLeftViewHolder.
     */
    inner class LeftItem(message: ChatMessageNote) : AdapterItem() {
        var chatMessage: ChatMessageNote = message

        override fun itemType(): Int {
            return 1
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemViewHolder = holder as MyLeftViewHolder
            val binding = itemViewHolder.binding

            binding.inputData.text = chatMessage.inputMessage
            binding.outputData.text = chatMessage.translatedMessage
            binding.inputTv.text = chatMessage.translate
            // The flag drawable is looked up by name from inputFlag in lowercase;
            // Resources.getIdentifier returns 0 when no drawable has that name.
            Glide.with(binding.root)
                .load(
                    binding.root.context.resources.getIdentifier(
                        "${chatMessage.inputFlag.toLowerCase(Locale.ROOT)}", "drawable", binding.root.context.packageName
                    )
                )
                .into(binding.inputFlag)


            // Each listener captures position at bind time. It is a row index that counts ad rows
            // and reflects the row as of this bind.
            binding.ivListen.setOnClickListener(
                ChatMessageListenClickListener(
                    this@ChatAdaptor,
                    chatMessage,
                    position
                )
            )
            binding.ivShare.setOnClickListener(
                ChatMessageShareClickListener(
                    this@ChatAdaptor,
                    chatMessage,
                    position
                )
            )
            binding.ivCopy.setOnClickListener(
                ChatMessageCopyClickListener(
                    this@ChatAdaptor,
                    chatMessage,
                    position
                )
            )
            binding.ivDelete.setOnClickListener(
                ChatMessageDeleteClickListener(
                    this@ChatAdaptor,
                    chatMessage,
                    position
                )
            )
        }


    }

    /**
     * Right-side message row. Unlike LeftItem, it takes its flag from outputFlag but loads it into
     * the same inputFlag view.
     */
    inner class RightItem(message: ChatMessageNote) : AdapterItem() {
        var chatMessage: ChatMessageNote = message
        override fun itemType(): Int {
            return 0
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemViewHolder = holder as MyRightViewHolder
            val binding = itemViewHolder.binding

            binding.inputData.text = chatMessage.inputMessage
            binding.outputData.text = chatMessage.translatedMessage
            binding.inputTv.text = chatMessage.translate
            Glide.with(binding.root)
                .load(
                    binding.root.context.resources.getIdentifier(
                        "${chatMessage.outputFlag.toLowerCase(Locale.ROOT)}",
                        "drawable",
                        binding.root.context.packageName
                    )
                )
                .into(binding.inputFlag)

            // Right rows wire the Right variants of the same four listeners, with the same
            // adapter, message and position arguments.
            binding.ivListen.setOnClickListener(
                ChatMessageListenClickListenerRight(
                    this@ChatAdaptor,
                    chatMessage,
                    position
                )
            )
            binding.ivCopy.setOnClickListener(
                ChatMessageCopyClickListenerRight(
                    this@ChatAdaptor,
                    chatMessage,
                    position
                )
            )
            binding.ivDelete.setOnClickListener(
                ChatMessageDeleteClickListenerRight(
                    this@ChatAdaptor,
                    chatMessage,
                    position
                )
            )
            binding.ivShare.setOnClickListener(
                ChatMessageShareClickListenerRight(
                    this@ChatAdaptor,
                    chatMessage,
                    position
                )
            )
        }


    }

    /**
     * Inner, so each holder is tied to this adapter instance; it only exposes its binding.
     */
    inner class MyLeftViewHolder(val binding: ChatItemLeftViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MyRightViewHolder(val binding: ChatItemRightViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Nested rather than inner, so it holds no adapter reference. setData creates it with a null
     * nativeAd, which onBindViewHolder fills from nativeAds.
     */
    class NativeItem(nativeAd: Any?, priority: Int) : AdapterItem() {
        var nativeAd: Any? = nativeAd
        var priority = priority
        override fun itemType(): Int {
            return 2
        }

        /**
         * Passes the ad, possibly null, to the holder along with the row position and priority.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder as NativeAdViewHolder).setData(nativeAd, position, priority))
        }
    }

    class NativeItemRight(nativeAd: Any?, priority: Int) : AdapterItem() {
        var nativeAd: Any? = nativeAd
        var priority = priority

        override fun itemType(): Int {
            return 3
        }

        /**
         * With a cached ad, setting it on the holder runs as a coroutine on Dispatchers.IO in
         * GlobalScope. Without one, the shimmer placeholder is shown or hidden and both ad views
         * are hidden before a request coroutine starts.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val adViewHolder: NativeAdViewHolderRight = (holder as NativeAdViewHolderRight)
            val ad = nativeAd
            if (ad != null) {
                AppUtils.launch(GlobalScope, Dispatchers.IO, null,
                    NativeAdSetDataCoroutine(
                        ad,
                        adViewHolder,
                        position, null
                    ), 2, null)
            } else {
                // The shimmer runs only when the network is available and the app is not ad-free;
                // otherwise it is stopped and removed from the layout.
                if (AppUtils.isNetworkAvailable(adViewHolder.context) && !AppUtils.isAdFree(adViewHolder.context)) {
                    try {
                        adViewHolder.shimmerView.startShimmer()
                        adViewHolder.shimmerView.visibility = View.VISIBLE
                    } catch (exp: Exception) {
                        // shimmer failures are ignored
                    }
                } else {
                    try {
                        adViewHolder.shimmerView.stopShimmer()
                        adViewHolder.shimmerView.visibility = View.GONE
                    } catch (exp: Exception) {
                        // shimmer failures are ignored
                    }
                }
                adViewHolder.facebookAdView.visibility = View.GONE
                adViewHolder.unifiedNativeAdView.visibility = View.GONE
                // A request is launched on every bind without an ad, whether or not the network
                // check above passed.
                AppUtils.launch(GlobalScope, Dispatchers.IO, null,
                    NativeAdRequestCoroutine(
                        adViewHolder,
                        position,
                        0,
                        priority, null
                    ), 2, null)

            }

        }
    }

    /**
     * Supplied to the constructor. Each method receives the tapped message and the row position
     * captured at bind, which counts ad rows.
     */
    interface ChatCallback {
        fun onDelete(chatMessage: ChatMessageNote, position: Int)
        fun onShare(chatMessage: ChatMessageNote, position: Int)
        fun onCopy(chatMessage: ChatMessageNote, position: Int)
        fun onListen(chatMessage: ChatMessageNote, position: Int)
    }
}
