package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdResultListener
import app.ads.NativeAdViewHolder
import app.data.model.VoiceNote
import app.ui.binding.SavedVoiceListBinding
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import java.util.ArrayList
import java.util.HashMap

/**
 * Same layout and ad handling as VoiceNoteAdapter, but with no bookmark toggle.
 */
class BookmarkNoteAdapter(
    val context: Context,
    val listener: BookmarkNoteListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdResultListener {

    var bookmarkNotes: List<VoiceNote>? = null
    var items: MutableList<MessageAdapterBase> = ArrayList()
    /**
     * Loaded ads, keyed by the adapter position reported through onAdResult.
     */
    var nativeAds = HashMap<Int, Any>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (item is BookmarkNoteAdapter.NativeAdItem) {
            // Overwrite only when an ad has arrived for this position. Otherwise the item keeps
            // its current adData, which is null at first.
            if (nativeAds.get(position) != null) {
                item.adData = nativeAds[position]!!
            }
        } else if (item !is BookmarkNoteAdapter.BookmarkNoteItem) {
            return
        }
        item.bindViewHolder(holder, position)
    }

    override fun onAdResult(nativeAd: Any, position: Int) {
        // No notify call follows, so the ad is applied at the next bind of this position.
        nativeAds[position] = nativeAd
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item's getItemCount serves as the view type: 0 for notes and 1 for ads. Anything
        // other than 0 gets the ad holder.
        return if (items[position].getItemCount() == 0) 0 else 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 gets a note row. Any other type gets an ad holder that reports results back
        // through this adapter.
        return if (viewType == 0) {
            BookmarkNoteViewHolder(
                SavedVoiceListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else NativeAdViewHolder(
            parent.context,
            LayoutInflater.from(parent.context).inflate(R.layout.ad_holder_layout, parent, false), R.string.list_native_id, this
        )
    }

    inner class BookmarkNoteViewHolder(val binding: SavedVoiceListBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        // The adapter that created this holder, used by the nested item classes
        val ownerAdapter: BookmarkNoteAdapter
            get() = this@BookmarkNoteAdapter
    }

    interface BookmarkNoteListener {

        fun onPlayClick(position: Int, bookmarkNote: VoiceNote)
        fun onStopClick(position: Int, bookmarkNote: VoiceNote)
        fun onShareClick(position: Int, bookmarkNote: VoiceNote)
        fun onDeleteClick(position: Int)
        fun onEditClick(position: Int, bookmarkNote: VoiceNote)
        fun onTranslateClick(position: Int, bookmarkNote: VoiceNote)

    }

    /**
     * Returning 0 selects the note view type. bindViewHolder throws unless the holder is a
     * BookmarkNoteViewHolder.
     */
    class BookmarkNoteItem(var bookmarkNote: VoiceNote) : MessageAdapterBase() {

        override fun getItemCount(): Int {
            return 0
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bindingHolder = holder as BookmarkNoteViewHolder
            val note = bookmarkNote

            bindingHolder.binding.inputText.text = note.translateCode
            bindingHolder.binding.outputText.text = note.audioFileName
            // Every row uses the bookmarked layout of VoiceNoteAdapter: playButton shown and
            // iconView hidden. iconView gets no listener here.
            bindingHolder.binding.playButton.visibility = View.VISIBLE
            bindingHolder.binding.iconView.visibility = View.GONE

            // Listeners capture the bind-time position, which goes stale if items move without a
            // rebind.
            bindingHolder.binding.playVoiceImage.setOnClickListener(
                PhraseCollapseListener(
                    bindingHolder,
                    bindingHolder.ownerAdapter,
                    position,
                    note
                )
            )
            bindingHolder.binding.stopButton.setOnClickListener(
                PhraseExpandListener(
                    bindingHolder,
                    bindingHolder.ownerAdapter,
                    position
                )
            )
            bindingHolder.binding.playButton.setOnClickListener(
                PhrasePlayClickListener(
                    bindingHolder.ownerAdapter,
                    position,
                    note
                )
            )
            bindingHolder.binding.menuButton.setOnClickListener(
                PhraseOptionsClickListener(
                    bindingHolder.ownerAdapter,
                    note,
                    position
                )
            )

        }
    }

    /**
     * Returns 1 as its view type. The stored position and the bind position both go to setData.
     */
    class NativeAdItem(adData: Any?, var position: Int) : MessageAdapterBase() {
        // Starts empty; filled from the loaded native ads when the item is bound
        var adData: Any? = null

        override fun getItemCount(): Int {
            return 1
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NativeAdViewHolder).setData(this.adData, position, this.position)
        }
    }

}
