/*
 * Lists the bookmarked voice notes and reads them aloud with text-to-speech, showing an
 * interstitial ad before every second play request unless the user has purchased premium.
 * onCreateView inflates the binding, and onViewCreated attaches the adapter and observes the
 * bookmarked notes from the DAO. Adapter row events go back to this fragment's callbacks.
 * playingPosition and stopJob are shared by playNote, onStopClick and onComplete, so the previous
 * row is redrawn and a pending reset is cancelled before new speech starts.
 */
package app.dorbeno.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.InterstitialAdManager
import app.coroutines.playback.PlaybackCallback
import app.data.model.VoiceNote
import app.internal.parcel.AppUtils
import app.translate.viewmodel.PremiumViewModel
import app.translate.viewmodel.SavedRoomViewModel
import app.ui.adapter.BookmarkNoteAdapter
import app.ui.binding.AdRecyclerListBinding
import app.ui.dialog.LanguageSettings
import com.google.android.material.button.MaterialButton
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarkFragment : Fragment(), BookmarkNoteAdapter.RowListener,
    PlaybackCallback {

    private val TAG = "BookmarkFragment"
    val voiceNoteViewModel: SavedRoomViewModel by viewModel()
    lateinit var voiceNoteAdapter: BookmarkNoteAdapter
    private val ttsHelper: LanguageSettings by inject()
    private var voiceNotes: List<VoiceNote> = ArrayList()
    /**
     * -1 means no row is playing; the refresh in playNote and onStopClick is skipped for it.
     */
    private var playingPosition = -1
    private var binding: AdRecyclerListBinding? = null
    /** The delayed reset after a note completes. */
    private var stopJob: Job? = null
    /**
     * Hold the requested note while an ad is shown, so the ad callback can play it afterwards.
     */
    private var pendingIndex: Int = -1
    private lateinit var pendingNote: VoiceNote
    private val adManager: PremiumViewModel by viewModel()
    private var clickCount = 1
    private var adsDisabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ttsHelper.frgament = false

        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        voiceNoteAdapter = BookmarkNoteAdapter(requireContext(), this)
        binding!!.recyclerView.adapter = voiceNoteAdapter


        // Tied to viewLifecycleOwner, so the observation ends with the view and is re-registered
        // when the view is recreated.
        voiceNoteViewModel.repository.database.voiceNoteDao().getBookmarkedNotes()
            .observe(viewLifecycleOwner, BookmarkListObserver(this))
    }

    override fun onRemoveBookmark(position: Int, voiceNote: VoiceNote) {
        // Clears the bookmark flag by note id, so the list position is not used.
        voiceNoteViewModel.updateBookmark(voiceNote.noteId, false)

    }

    override fun onDelete(position: Int, voiceNote: VoiceNote) {
        // A new dialog is built on each delete request, and setCancelable lets the back button
        // dismiss it.
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dailog_delete_file_layout)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setCancelable(true)

            findViewById<ImageView>(R.id.iv_cross).setOnClickListener(DialogDismissClickListener(this))
            findViewById<MaterialButton>(R.id.ok_btn).setOnClickListener(
                VoiceNoteDeleteClickListener(
                    this@BookmarkFragment, voiceNote, position, this
                )
            )

            show()
        }
    }

    override fun onPlayRequested(position: Int, voiceNote: VoiceNote) {
        pendingIndex = position
        pendingNote = voiceNote

        // Every second play request shows an interstitial first, unless the user is premium
        if (clickCount >= 2) {
            // Resets to 1, so the next request raises it to 2 and plays at once, and the one after
            // comes back here. For example, requests 1, 2, 3 and 4 see 1, 2, 1 and 2.
            clickCount = DEFAULT_INDEX + 1
            // Checked at every ad point, so a purchase takes effect on the next second request.
            adsDisabled = adManager.isPurchased()
            if (!adsDisabled) {
                // With no activity attached, the method returns and nothing plays.
                val currentActivity = activity ?: return

                InterstitialAdManager.getInstance().showAd(
                    currentActivity
                ) {
                    // Reads the fields when the ad callback runs. A play request that arrives
                    // while the ad is open replaces which note is played here.
                    playNote(pendingIndex, pendingNote)
                }

            } else {

                playNote(pendingIndex, pendingNote)
            }
        } else {
            clickCount++
            playNote(position, voiceNote)

        }
    }


    override fun onShare(position: Int, voiceNote: VoiceNote) {
        activity?.let {
            AppUtils.shareText(it, voiceNote.title)
        }

    }

    fun playNote(position: Int, voiceNote: VoiceNote) {

        if (playingPosition != -1) {
            // Rebinds the row that was playing so the adapter can redraw it in its stopped state.
            voiceNoteAdapter.notifyItemChanged(playingPosition)
        }
        playingPosition = position
        // Without this cancel, the one-second reset started by the previous note's completion
        // could stop the new speech midway.
        stopJob?.cancel()

        // Interrupts any current speech and resets the engine before the language is switched.
        stopSpeech()
        ttsHelper.setLanguage(voiceNote.outputLanguageCode)
        ttsHelper.speak(voiceNote.title, voiceNote.outputLanguageCode, this)

    }

    fun stopSpeech() {
        // The engine is stopped only while it is speaking, but reset is always called.
        if (ttsHelper.speechEngine().tts.isSpeaking) {
            ttsHelper.speechEngine().stop()
        }
        ttsHelper.speechEngine().reset()
    }

    override fun onSaveFile(position: Int, voiceNote: VoiceNote) {

        activity?.let {
            AppUtils.shareAudioFile(it, voiceNote.audioFileName)
        }


    }

    override fun onComplete() {
        // playingPosition is left as it is, so the next playNote or onStopClick rebinds this row
        // again.
        voiceNoteAdapter.notifyItemChanged(playingPosition)
        // Waits one second on the main thread before resetting the speech engine, unless another
        // note starts first or the fragment is destroyed.
        stopJob = lifecycleScope.launch(Dispatchers.Main) {
            Log.e(TAG, "onCreate: waiting ")
            delay(1000L)
            stopSpeech()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdRecyclerListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStopClick(position: Int) {

        if (playingPosition != -1) {
            voiceNoteAdapter.notifyItemChanged(playingPosition)
        }
        // Sets the stopped row as playingPosition rather than -1, so the next play or stop request
        // rebinds it.
        playingPosition = position
        stopSpeech()
    }

    override fun onListChanged() {
        // Redraws the current row and silences speech when the adapter's data changes.
        voiceNoteAdapter.notifyItemChanged(playingPosition)
        stopSpeech()
    }

    override fun onDestroyView() {
        // Speech is stopped before the binding is dropped. The binding is only non-null between
        // onCreateView and this point.
        stopSpeech()
        binding = null
        super.onDestroyView()
        Log.e(TAG, "onDestroyView: ")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e(TAG, "onDetach: ")
    }

    override fun onStop() {
        // Stops speech whenever the fragment is no longer visible, even if the view stays alive.
        stopSpeech()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy: ")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
