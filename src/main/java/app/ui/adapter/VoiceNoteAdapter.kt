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
 * Shows voice notes and native ad slots in one list. Each entry in items decides its own view type
 * and its own binding.
 */
class VoiceNoteAdapter(
    @JvmField
    val context: Context,
    @JvmField
    val listener: RowListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdResultListener {

    var voiceNotes: List<VoiceNote>? = null
    var items: MutableList<AdapterItem> = ArrayList()
    /**
     * Loaded ads, keyed by the adapter position reported through onAdResult.
     */
    var nativeAds = HashMap<Int, Any>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (item is VoiceNoteAdapter.NativeAdItem) {
            // Overwrite only when an ad has arrived for this position. Otherwise the item keeps
            // what it already holds, the ad it was built with at first.
            if (nativeAds.get(position) != null) {
                item.adData = nativeAds[position]!!
            }
        } else if (item !is VoiceNoteAdapter.VoiceNoteItem) {
            // Items of any other type are left unbound.
            return
        }
        item.bindViewHolder(holder, position)
    }

    override fun onAdResult(nativeAd: Any, position: Int) {
        // No notify call follows, so the ad reaches its item the next time this position is bound.
        nativeAds[position] = nativeAd
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item's itemType doubles as its view type: note items return 0 and ad items return
        // 1. Any value other than 0 also gets the ad holder.
        return if (items[position].itemType() == 0) 0 else 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 gets a note row. Every other type gets an ad holder that reports loaded ads
        // back to this adapter.
        return if (viewType == 0) {
            VoiceNoteViewHolder(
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

    inner class VoiceNoteViewHolder(@JvmField val binding: SavedVoiceListBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        // The adapter that created this holder, used by the nested item classes
        val ownerAdapter: VoiceNoteAdapter
            get() = this@VoiceNoteAdapter
    }

    interface VoiceNoteListener {

        fun onPlayClick(position: Int, voiceNote: VoiceNote)
        fun onStopClick(position: Int, voiceNote: VoiceNote)
        fun onShareClick(position: Int, voiceNote: VoiceNote)
        fun onDeleteClick(position: Int)
        fun onEditClick(position: Int, voiceNote: VoiceNote)
        fun onTranslateClick(position: Int, voiceNote: VoiceNote)
        fun onBookmarkClick(position: Int, voiceNote: VoiceNote)
    }

    /**
     * What the rows report, as SavedDataFragment handles it (VoiceNoteListener above is not used).
     */
    interface RowListener {
        fun onPlayClick(position: Int, voiceNote: VoiceNote)
        fun onStopClick(position: Int)
        fun onDeleteRequest(position: Int, voiceNote: VoiceNote)
        fun onShareTextClick(position: Int, voiceNote: VoiceNote)
        fun onShareAudioClick(position: Int, voiceNote: VoiceNote)
        fun onAddBookmark(position: Int, voiceNote: VoiceNote)
        fun onRemoveBookmark(position: Int, voiceNote: VoiceNote)
    }

    /**
     * Rebuilds the rows from the notes: an ad row before the third note and then before every
     * adAfterCount-th, when the ad is shown, the device is online and the user is not premium.
     */
    fun updateAdNative(
        tag: String, show: Boolean, adFree: Boolean, notes: List<VoiceNote>, online: Boolean,
        priority: Int, adAfterCount: Int
    ) {
        Log.e(tag, "updateAdNative: ${notes.size} notes")
        voiceNotes = notes
        items.clear()
        notes.forEachIndexed { index, note ->
            if (show && online && !adFree && (index == 2 || (index > adAfterCount && (index - 2) % adAfterCount == 0))) {
                items.add(NativeAdItem(null, priority))
            }
            items.add(VoiceNoteItem(note))
        }
    }

    /**
     * Returning 0 marks this as the note view type. bindViewHolder casts the holder to
     * VoiceNoteViewHolder and throws for any other holder.
     */
    class VoiceNoteItem(var voiceNote: VoiceNote) : AdapterItem() {

        override fun itemType(): Int {
            return 0
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bindingHolder = holder as VoiceNoteViewHolder
            val note = voiceNote

            bindingHolder.binding.inputText.text = note.translateCode
            bindingHolder.binding.outputText.text = note.audioFileName
            // Holders are recycled, so the play/stop visibility is reset on every bind.
            bindingHolder.binding.playVoiceImage.visibility = View.VISIBLE
            bindingHolder.binding.stopButton.visibility = View.GONE
            Log.e("TAG", "bindImageData:  isBookmark ${note.bookmarked}")
            // Bookmarked notes show bookmarkedIcon and the others show unbookmarkedIcon. Each of the two
            // carries its own bookmark listener.
            if (note.bookmarked) {

                bindingHolder.binding.bookmarkedIcon.visibility = View.VISIBLE
                bindingHolder.binding.unbookmarkedIcon.visibility = View.GONE
            } else {

                bindingHolder.binding.bookmarkedIcon.visibility = View.GONE
                bindingHolder.binding.unbookmarkedIcon.visibility = View.VISIBLE
            }



            // These listeners capture the position at bind time, so it goes stale if items shift
            // without a rebind.
            bindingHolder.binding.playVoiceImage.setOnClickListener(
                PlayVoiceClickListener(
                    bindingHolder,
                    bindingHolder.ownerAdapter,
                    position,
                    note
                )
            )
            bindingHolder.binding.stopButton.setOnClickListener(
                StopVoiceClickListener(
                    bindingHolder,
                    bindingHolder.ownerAdapter,
                    position
                )
            )
            bindingHolder.binding.bookmarkedIcon.setOnClickListener(
                RemoveBookmarkClickListener(
                    note,
                    position,
                    bindingHolder.ownerAdapter
                )
            )
            bindingHolder.binding.unbookmarkedIcon.setOnClickListener(
                AddBookmarkClickListener(
                    note,
                    position,
                    bindingHolder.ownerAdapter
                )
            )
            bindingHolder.binding.menuButton.setOnClickListener(
                PhraseMoreClickListener(
                    bindingHolder.ownerAdapter,
                    note,
                    position
                )
            )

        }
    }

    /**
     * Returns 1 as its view type. The stored priority and the bind position are both passed to
     * setData.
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
