/*
 * Shows a list of notification rows and native ad slots, each an AdapterItem whose itemType picks
 * the view type and whose bindViewHolder fills the holder. Ad holders report each loaded ad
 * through onAdResult, which keeps it by adapter position in nativeAds. The next bind at that
 * position hands the kept ad to the slot, so a slot scrolled back into view gets its ad again.
 * Callers fill items and then notify the adapter.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdResultListener
import app.ads.NativeAdViewHolder
import app.data.model.NotificationMessage
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R

/**
 * The received notifications in the order NotificationsObserver puts into items (the DAO's, newest
 * first), with native ad slots between them. A tap on a row goes to notificationListener.
 */
class NotificationAdapter(@JvmField val notificationListener: NotificationListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdResultListener {
    @JvmField
    val items: MutableList<AdapterItem> = ArrayList()
    @JvmField
    var notifications: List<NotificationMessage> = ArrayList()
    /**
     * Filled by onAdResult and keyed by the position the holder reported; a later ad for the same
     * position replaces the earlier one.
     */
    private val nativeAds = HashMap<Int, Any>()

    interface NotificationListener {
        fun onNotificationClick(notificationMessage: NotificationMessage)
    }

    override fun getItemCount(): Int = items.size

    // The item's type is its view type: 0 for a notification row, 1 for an ad slot.
    override fun getItemViewType(position: Int): Int = items[position].itemType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 gets an ad holder, so item types are expected to be only 0
        // and 1.
        if (viewType == 0) {
            return NotificationViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.notification_list_item, parent, false)
            )
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ad_holder_layout, parent, false)
        // The adapter itself is the AdResultListener, so every ad this holder delivers lands in
        // nativeAds.
        return NativeAdViewHolder(parent.context, view, R.string.list_native_id, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only ad slots take a kept ad, and only when one exists for this position; otherwise the
        // slot keeps whatever nativeAd it already had, which may be null.
        if (item is NotificationAdItem && nativeAds[position] != null) item.nativeAd = nativeAds[position]
        item.bindViewHolder(holder, position)
    }

    override fun onAdResult(ad: Any, adPosition: Int) {
        nativeAds[adPosition] = ad
    }

    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.notificationTitle)!!
        val body = view.findViewById<TextView>(R.id.notificationBody)!!

        fun bind(notificationMessage: NotificationMessage) {
            title.text = notificationMessage.notificationTitle
            body.text = notificationMessage.notificationBody
            // A new click listener is attached on every bind, so a recycled row always reports the
            // message it now shows.
            itemView.setOnClickListener(NotificationClickListener(notificationMessage, this@NotificationAdapter))
        }
    }

    class NotificationItem(val notificationMessage: NotificationMessage) : AdapterItem() {
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NotificationAdapter.NotificationViewHolder).bind(notificationMessage)
        }

        override fun itemType(): Int = 0
    }

    /** An ad slot; nativeAd is the ad kept for its position, if any. */
    class NotificationAdItem(var nativeAd: Any?, var priority: Int) : AdapterItem() {
        /**
         * The priority is passed straight through to setData together with the bound position.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NativeAdViewHolder).setData(nativeAd, position, priority)
        }

        override fun itemType(): Int = 1
    }
}
