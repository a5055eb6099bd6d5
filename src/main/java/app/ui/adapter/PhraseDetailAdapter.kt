/*
 * Shows phrase rows with native ad rows mixed in, in a RecyclerView. Each entry of items is an
 * AdapterItem that reports its own view type and binds itself. getItemViewType maps that type to a
 * holder type, onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the
 * holder back to the item. The adapter passes itself as the ad listener of each native ad holder,
 * and onAdResult caches delivered ads by position for AdItem rows to read at bind time.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdResultListener
import app.ads.NativeAdViewHolder
import app.ui.binding.ItemCardBinding
import app.dorbeno.model.DorbeNoDetailsModel
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R

/**
 * DetailItem rows report 0 from itemType() and get a DetailViewHolder. AdItem reports 1 and
 * gets the native ad holder.
 */
class PhraseDetailAdapter(
    @JvmField val context: Context,
    @JvmField val callback: PhraseDetailCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdResultListener {

    @JvmField var details: List<DorbeNoDetailsModel>? = null
    @JvmField var items: MutableList<AdapterItem> = ArrayList()
    /**
     * Keyed by adapter position, not by item. A cached ad stays with its position if rows are
     * inserted or reordered, and a later onAdResult for the same position replaces it.
     */
    private var ads: HashMap<Int, Any> = HashMap()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items[position]
        if (row is AdItem) {
            // If no ad is cached for this position, adData keeps its previous value, which starts
            // as the ad the item was built with.
            if (ads[position] != null) row.adData = ads[position]
        } else if (row is DetailItem) {
        } else return
        row.bindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 gets an ad holder, which matches getItemViewType: it returns
        // 1 for every item type except 0.
        if (viewType == 0) {
            val binding = ItemCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DetailViewHolder(binding)
        }

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.ad_holder_layout,
            parent,
            false
        )
        return NativeAdViewHolder(parent.context, view, R.string.list_native_id, this)
    }

    override fun onAdResult(nativeAd: Any, position: Int) {
        ads[position] = nativeAd
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) {
            0
        } else {
            items.size
        }
    }

    // 0 = phrase row, anything else = native ad row
    override fun getItemViewType(position: Int): Int {
        // An item type of 2, for example, still maps to 1 and so to the ad holder.
        when (items[position].itemType()) {
            0 -> return 0
        }
        return 1

    }

    inner class DetailItem(var detail: DorbeNoDetailsModel) : AdapterItem() {

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast throws if the holder is not a DetailViewHolder; the view type mapping keeps
            // each DetailItem paired with its own holder.
            holder as DetailViewHolder

            holder.binding.inputTv.text = detail.inputText
            holder.binding.outputTv.text = detail.outputText

            // Both buttons are reset on every bind because holders are recycled. A holder last
            // left showing the stop button would otherwise keep it.
            holder.binding.playVoice.visibility = View.VISIBLE
            holder.binding.stopVoice.visibility = View.GONE
            holder.binding.playVoice.setOnClickListener(
                PhraseSelectClickListener(
                    this@PhraseDetailAdapter,
                    position,
                    detail
                )
            )
            holder.binding.mainCard.setOnClickListener(
                FavoriteClickListener(
                    this@PhraseDetailAdapter,
                    position,
                    detail
                )
            )
            // Each listener captures position at bind time and keeps that value until the row is
            // bound again.
            holder.binding.nextBtn.setOnClickListener(PopupMenuClickListener(this@PhraseDetailAdapter,detail,position))
        }

        override fun itemType(): Int {
            return 0
        }
    }

    class AdItem : AdapterItem {
        var adData: Any? = null
        private var priority: Int = 0

        constructor(ad: Any?, priority: Int) {
            this.adData = ad
            this.priority = priority
        }


        override fun itemType(): Int {
            return 1
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as NativeAdViewHolder
            // priority from the constructor is passed to setData together with the current
            // adapter position.
            holder.setData(adData, position, priority)
        }
    }

    inner class DetailViewHolder internal constructor(internal val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface PhraseDetailCallback {
        fun onDetailClick(position: Int, detail: DorbeNoDetailsModel)
        fun onSpeakClick(position: Int, detail: DorbeNoDetailsModel)
        fun selectPhrase(position: Int, detail: DorbeNoDetailsModel, selected: Boolean)
        fun setFavorite(position: Int, detail: DorbeNoDetailsModel, isExpanded: Boolean)
        // The row menu's items (DorbeNoMenuListener).
        fun onCopyClick(position: Int, detail: DorbeNoDetailsModel)
        fun onShareClick(position: Int, detail: DorbeNoDetailsModel)
    }
}
