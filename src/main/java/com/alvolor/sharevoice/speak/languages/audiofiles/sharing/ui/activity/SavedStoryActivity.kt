/*
 * Lists saved stories: the storyDao query's LiveData goes to StoryListObserver, bound to this
 * activity's lifecycle, and storiesAdapter shows them. Adapter callbacks come back here. A tap
 * shows the story image in a plain dialog, share passes its file path to AppUtils.shareImage, and
 * delete runs DeleteStoryCoroutine in the background. Back and add buttons are handled by their
 * own listener classes.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.model.SaveStory
import app.internal.parcel.AppUtils
import app.translate.viewmodel.DeleteStoryCoroutine
import app.translate.viewmodel.PremiumViewModel
import app.translate.viewmodel.SavedRoomViewModel
import app.ui.adapter.SavedStoriesAdapter
import app.ui.binding.SavedStoryBinding
import app.ui.listeners.OpenCreateStoryListener
import app.ui.listeners.SavedStoryBackListener
import app.ui.listeners.StoryListObserver
import com.bumptech.glide.Glide
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The saved stories, newest first: open, share or delete one; "+" creates a new one.
 */
class SavedStoryActivity : AppCompatActivity(), SavedStoriesAdapter.StoryActionListener {
  lateinit var binding: SavedStoryBinding
  lateinit var storiesAdapter: SavedStoriesAdapter
  var storyList: MutableList<SaveStory> = ArrayList()
  var adFree = false
  private val premiumViewModel: PremiumViewModel by viewModel()
  private val savedRoomViewModel: SavedRoomViewModel by viewModel()

  /**
   * This returns the premium view model; the room view model stays private to this class.
   */
  fun getViewModel(): PremiumViewModel = premiumViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = SavedStoryBinding.inflate(layoutInflater)
    setContentView(binding.root)
    storiesAdapter = SavedStoriesAdapter(this, this)
    binding.storiesRecyclerView.layoutManager = LinearLayoutManager(this)
    binding.storiesRecyclerView.adapter = storiesAdapter
    binding.backButton.setOnClickListener(SavedStoryBackListener(this))
    binding.addButton.setOnClickListener(OpenCreateStoryListener(this))
    savedRoomViewModel.repository.database.storyDao().getAllStories().observe(this, StoryListObserver(this))
  }

  override fun onStoryClick(position: Int, story: SaveStory) {
    // Glide fills the ImageView asynchronously, so the dialog can open before the image is drawn.
    val image = ImageView(this)
    Glide.with(this).load(story.filepath).into(image)
    val dialog = Dialog(this)
    dialog.setContentView(image)
    dialog.show()
  }

  override fun onShare(position: Int, story: SaveStory) {
    AppUtils.shareImage(this, story.filepath)
  }

  override fun onStoryDelete(position: Int, story: SaveStory) {
    // The launch runs in GlobalScope, not tied to this activity, so the delete still runs if the
    // screen closes right after the tap.
    GlobalScope.launch { DeleteStoryCoroutine(savedRoomViewModel, story)() }
  }
}
