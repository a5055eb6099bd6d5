/*
 * Drives a RecyclerView whose rows are phrase book categories and native ads, held together as
 * AdapterItems in items. getItemViewType maps each item's itemType to 0 or 1. onCreateViewHolder
 * builds a CardItemBinding holder for 0 and a NativeAdViewHolder for anything else, and
 * onBindViewHolder lets the item fill its holder. Category rows load a drawable by name through
 * Glide and report taps through DorbeNoClickListener. Ads that finish loading come back through
 * onAdResult and are cached by position for later binds.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdResultListener
import app.ads.NativeAdViewHolder
import app.ui.binding.CardItemBinding
import com.bumptech.glide.Glide
import com.alvolor.sharevoice.model.phraseBookdata.DorbeNoListModel
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import java.util.Locale

/**
 * Phrase book rows and native ad rows share one list. Each item's itemType() decides which
 * kind of row it is.
 */
class DorbeNoCategoryAdapter(val callback: DorbeNoCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdResultListener {

    @JvmField var books: List<DorbeNoListModel>? = null
    /**
     * Each entry is one row, in display order; both the view type and the binding come from the
     * entry.
     */
    @JvmField var items: MutableList<AdapterItem> = ArrayList()
    /**
     * Loaded native ads, keyed by adapter position. onAdResult fills this map and onBindViewHolder
     * reads from it.
     */
    private var ads: HashMap<Int, Any> = HashMap()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The same position is used as the key into ads, so an ad cached for position 3 goes to
        // whichever item sits at 3 now.
        val row = items[position]
        if (row is AdItem) {
            // If no ad is cached for this position, adData keeps its previous value, which starts
            // as the ad the item was built with.
            if (ads[position] != null) row.adData = ads[position]
        } else if (row is BookItem) {
        } else return
        // Items that are neither BookItem nor AdItem returned above, so they are never bound.
        row.bindViewHolder(holder, position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = CardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BookViewHolder(binding)
        }

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.ad_holder_layout,
            parent,
            false
        )
        // RecyclerView may later rebind this holder to another ad position, and setData receives
        // the position on every bind.
        return NativeAdViewHolder(
            parent.context,
            view,
            R.string.list_native_id,
            this
        )
    }

    /**
     * Receives ads through the listener handed to NativeAdViewHolder. Later binds of the same
     * position reuse the stored ad.
     */
    override fun onAdResult(nativeAd: Any, position: Int) {
        // This only stores the ad and refreshes nothing, so the ad appears once the position is
        // bound again.
        ads[position] = nativeAd
    }

    override fun getItemCount(): Int {
        // Both branches equal items.size; an empty list gives 0.
        return if (items.isEmpty()) {
            0
        } else {
            items.size
        }
    }

    // 0 = phrase book row, anything else = native ad row
    override fun getItemViewType(position: Int): Int {
        // BookItem reports 0 and AdItem reports 1. Type 0 becomes a CardItemBinding row in
        // onCreateViewHolder; anything else becomes the ad holder.
        when (items[position].itemType()) {
            0 -> return 0
        }
        return 1

    }

    inner class BookItem(var dorbeNoListModel: DorbeNoListModel) : AdapterItem() {

        override fun itemType(): Int {
            return 0
        }


        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BookViewHolder

            holder.binding.titleText.text = dorbeNoListModel.category


            var imageRequest = Glide.with(holder.binding.root)

            val res = holder.binding.root.context.resources
            // Locale.ROOT keeps the lowercasing the same on every device, for example "I" under a
            // Turkish locale. getIdentifier returns 0 when no drawable has that name.
            var resourceId = res.getIdentifier(
                dorbeNoListModel.drawable
                    .lowercase(Locale.ROOT), "drawable",
                holder.binding.root.context.packageName
            )
            // Example: a drawable value "Food" looks up a drawable named "food"; if none exists,
            // the id is 0 and that is what gets loaded.
            imageRequest.load(resourceId).into(holder.binding.ivBook)


            // The listener captures the position from this bind.
            holder.binding.root.setOnClickListener(
                DorbeNoClickListener(
                    this@DorbeNoCategoryAdapter,
                    position,
                    dorbeNoListModel
                )
            )


            // These three categories cancel the Glide request and set a fixed drawable straight on
            // the view. The match is exact and case-sensitive.
            if (dorbeNoListModel.category == "Meal Times") {
                imageRequest.clear(holder.binding.ivBook)
                // Clearing first cancels the pending load, so it cannot overwrite the fixed image
                // afterwards.
                holder.binding.ivBook.setImageResource(R.drawable.meal)
            }

            if (dorbeNoListModel.category == "In Hospital") {
                imageRequest.clear(holder.binding.ivBook)
                holder.binding.ivBook.setImageResource(R.drawable.hospital)
            }

            if (dorbeNoListModel.category == "At Police Station") {
                imageRequest.clear(holder.binding.ivBook)
                holder.binding.ivBook.setImageResource(R.drawable.police)
            }
        }
    }

    /**
     * Not inner, so it holds no adapter reference; its ad comes from the constructor or from the
     * cache.
     */
    class AdItem(ad: Any?, private var priority: Int) : AdapterItem() {
        /**
         * Starts as the constructor's ad, possibly null; onBindViewHolder overwrites it with any
         * ad cached for the position.
         */
        var adData: Any? = ad


        override fun itemType(): Int {
            return 1
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as NativeAdViewHolder
            // priority is passed to setData together with the current adapter position.
            holder.setData(adData, position, priority)
        }
    }


    inner class BookViewHolder internal constructor(internal val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Held as the adapter's public callback property, where a listener given the adapter can reach
     * it.
     */
    interface DorbeNoCallback {
        fun onPhraseClick(position: Int, bookName: String?)
    }

}
