package app.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdResultListener
import app.ads.NativeAdViewHolder
import app.data.model.SaveStory
import app.ui.binding.SavedStoryListBinding
import com.bumptech.glide.Glide
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R

/**
 * items holds both story rows (StoryItem) and native ad rows (AdItem). Each item binds its own view
 * holder.
 */
class SavedStoriesAdapter(@JvmField val context: Context, @JvmField val listener: SavedStoriesAdapter.StoryActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdResultListener {
    private var items: MutableList<AdapterItem> = ArrayList()
    var saveStories: List<SaveStory>? = null
    /**
     * Loaded ads are stored by adapter position, so an ad belongs to a slot, not to an item.
     */
    private val nativeAds = HashMap<Int, Any>()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is AdItem) {
            // If no ad has loaded for this position yet, the AdItem keeps its earlier nativeAd,
            // which starts out as the ad it was built with.
            if (nativeAds[position] != null) item.nativeAd = nativeAds[position]
        } else if (item !is StoryItem) {
            return
        }
        item.bindViewHolder(holder, position)
    }
    class AdItem(nativeAd: Any?, priority: Int) : AdapterItem() {
        // The ad it is given, then filled in from the loaded ads when the row is bound
        var nativeAd: Any? = nativeAd
        var priority: Int
        override fun itemType(): Int = 1

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NativeAdViewHolder).setData(nativeAd, position, this.priority)
        }

        init {
            this.priority = priority
        }
    }
    interface StoryActionListener {
        fun onStoryClick(position: Int, story: SaveStory)
        fun onShare(position: Int, story: SaveStory)
        fun onStoryDelete(position: Int, story: SaveStory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is a story row. Every other type gets an ad holder.
        if (viewType == 0) {
            return StoryViewHolder(
                SavedStoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            return NativeAdViewHolder(
                parent.context,
                LayoutInflater.from(parent.context).inflate(R.layout.ad_holder_layout, parent, false),
                R.string.list_native_id,
                this
            )
        }
    }

    /**
     * This does not call notify, so a new ad only shows the next time its position is bound.
     */
    override fun onAdResult(nativeAd: Any, position: Int) {
        nativeAds[position] = nativeAd
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    /**
     * Rebuilds the rows from the stories: an ad row goes before the story at index 2, then before
     * every index past adAfterCount whose distance from 2 is a multiple of it, unless ads are off,
     * offline or the user is ad-free.
     */
    fun updateAdNative(show: Boolean, adFree: Boolean, list: List<SaveStory>, online: Boolean, priority: Int, adAfterCount: Int, tag: String) {
        Log.d(tag, "Story List Size " + list.size)
        items.clear()
        saveStories = list
        list.forEachIndexed { index, story ->
            if (show && online && !adFree && (index == 2 || (index > adAfterCount && (index - 2) % adAfterCount == 0))) {
                items.add(AdItem(null, priority))
            }
            items.add(StoryItem(story))
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // itemType is used as the view type. StoryItem returns 0, which means a story row. AdItem
        // returns 1, which means an ad holder.
        return if (items[position].itemType() == 0) 0 else 1
    }

    inner class StoryViewHolder(savedStoryListBinding: SavedStoryListBinding) : RecyclerView.ViewHolder(savedStoryListBinding.root){
        val binding: SavedStoryListBinding = savedStoryListBinding

        /**
         * The click listeners keep the position and story from this bind.
         */
        fun bind(saveStory: SaveStory, position: Int) {
            binding.title.text = saveStory.title
            Glide.with(binding.root).load(saveStory.filepath).into(binding.imageviewIcon)
            binding.menuBtn.setOnClickListener(
                StoryMenuClickListener(
                    this@SavedStoriesAdapter, saveStory, position
                )
            )
            binding.imageviewIcon.setOnClickListener(
                StoryActionClickListener(this@SavedStoriesAdapter, position, saveStory))
        }

    }
    class StoryItem(story: SaveStory) : AdapterItem() {
        var story: SaveStory
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as StoryViewHolder

            viewHolder.bind(story, position)
        }
        override fun itemType(): Int = 0

        init {
            this.story = story
        }
    }

}
