package app.ui.adapter

import android.content.Context
import android.util.Log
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
    @JvmField
    val context: Context,
    @JvmField
    val listener: RowListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdResultListener {

    @JvmField
    var bookmarkNotes: List<VoiceNote>? = null
    var items: MutableList<AdapterItem> = ArrayList()
    /**
     * Loaded ads, keyed by the adapter position reported through onAdResult.
     */
    var nativeAds = HashMap<Int, Any>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (item is BookmarkNoteAdapter.NativeAdItem) {
            // Overwrite only when an ad has arrived for this position. Otherwise the item keeps
            // its current adData, the ad it was built with at first.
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
        // An item's itemType serves as the view type: 0 for notes and 1 for ads. Anything
        // other than 0 gets the ad holder.
        return if (items[position].itemType() == 0) 0 else 1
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

    inner class BookmarkNoteViewHolder(@JvmField val binding: SavedVoiceListBinding) :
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
     * What the rows report, as BookmarkFragment handles it (BookmarkNoteListener above is not used).
     */
    interface RowListener {
        fun onPlayRequested(position: Int, bookmarkNote: VoiceNote)
        fun onStopClick(position: Int)
        fun onRemoveBookmark(position: Int, bookmarkNote: VoiceNote)
        fun onShare(position: Int, bookmarkNote: VoiceNote)
        fun onSaveFile(position: Int, bookmarkNote: VoiceNote)
        fun onDelete(position: Int, bookmarkNote: VoiceNote)
        fun onListChanged()
    }

    /**
     * Rebuilds the rows from the bookmarked notes, with ad rows placed as in VoiceNoteAdapter.
     */
    fun updateAdNative(
        tag: String, show: Boolean, adFree: Boolean, notes: List<VoiceNote>, online: Boolean,
        priority: Int, adAfterCount: Int
    ) {
        Log.e(tag, "updateAdNative: ${notes.size} bookmarks")
        items.clear()
        notes.forEachIndexed { index, note ->
            if (show && online && !adFree && (index == 2 || (index > adAfterCount && (index - 2) % adAfterCount == 0))) {
                items.add(NativeAdItem(null, priority))
            }
            items.add(BookmarkNoteItem(note))
        }
        // The row menus look a note up by row position, so bookmarkNotes holds each row's note;
        // an ad row, always followed by a note, holds that next note.
        bookmarkNotes = items.indices.map { row ->
            ((items[row] as? BookmarkNoteItem) ?: items[row + 1] as BookmarkNoteItem).bookmarkNote
        }
    }

    /**
     * Returning 0 selects the note view type. bindViewHolder throws unless the holder is a
     * BookmarkNoteViewHolder.
     */
    class BookmarkNoteItem(var bookmarkNote: VoiceNote) : AdapterItem() {

        override fun itemType(): Int {
            return 0
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bindingHolder = holder as BookmarkNoteViewHolder
            val note = bookmarkNote

            bindingHolder.binding.inputText.text = note.translateCode
            bindingHolder.binding.outputText.text = note.audioFileName
            // Every row uses the bookmarked layout of VoiceNoteAdapter: bookmarkedIcon shown and
            // unbookmarkedIcon hidden. unbookmarkedIcon gets no listener here.
            bindingHolder.binding.bookmarkedIcon.visibility = View.VISIBLE
            bindingHolder.binding.unbookmarkedIcon.visibility = View.GONE
            // Holders are recycled, so the play/stop visibility is reset on every bind.
            bindingHolder.binding.playVoiceImage.visibility = View.VISIBLE
            bindingHolder.binding.stopButton.visibility = View.GONE

            // Listeners capture the bind-time position, which goes stale if items move without a
            // rebind.
            bindingHolder.binding.playVoiceImage.setOnClickListener(
                BookmarkPlayClickListener(
                    bindingHolder,
                    bindingHolder.ownerAdapter,
                    position,
                    note
                )
            )
            bindingHolder.binding.stopButton.setOnClickListener(
                BookmarkStopClickListener(
                    bindingHolder,
                    bindingHolder.ownerAdapter,
                    position
                )
            )
            bindingHolder.binding.bookmarkedIcon.setOnClickListener(
                BookmarkRemoveClickListener(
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
     * Returns 1 as its view type. The stored priority and the bind position both go to setData.
     */
    class NativeAdItem(adData: Any?, var priority: Int) : AdapterItem() {
        // Starts with the ad it is given; filled from the loaded native ads when the item is bound
        var adData: Any? = adData

        override fun itemType(): Int {
            return 1
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NativeAdViewHolder).setData(this.adData, position, this.priority)
        }
    }

}
