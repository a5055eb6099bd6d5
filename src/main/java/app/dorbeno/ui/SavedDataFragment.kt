/*
 * Shows the saved voice notes in a list and lets each row be played aloud, stopped, shared,
 * bookmarked or deleted. onCreateView looks up every required view and builds the binding, then
 * onViewCreated shows a progress dialog, attaches the adapter and observes the DAO's list through
 * VoiceNotesObserver. Row taps arrive through RowListener, and play taps pass through an ad gate
 * before playVoiceNote speaks the note's title with this fragment as the PlaybackCallback.
 * playingPosition and stopJob are shared by the play, stop, fail and complete paths, and
 * stopPlayback also runs on pause and when the view is destroyed.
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
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.coroutines.playback.PlaybackCallback
import app.data.model.VoiceNote
import app.translate.viewmodel.PremiumViewModel
import app.translate.viewmodel.SavedRoomViewModel
import app.ui.adapter.VoiceNoteAdapter
import app.ui.binding.SavedDataBinding
import app.ui.dialog.LanguageSettings
import app.ui.dialog.ProgressDialogManager
import app.internal.parcel.AppUtils
import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedDataFragment : Fragment(),
    VoiceNoteAdapter.RowListener, PlaybackCallback {
    /**
     * Assigned only in onCreateView; reading it earlier, including through _binding, throws
     * because it is lateinit rather than returning null.
     */
    private lateinit var binding: SavedDataBinding
    /** The binding as VoiceNotesObserver reads it. */
    val _binding: SavedDataBinding?
        get() = binding
    var voiceNotes = mutableListOf<VoiceNote>()
    val progressDialog: ProgressDialogManager by lazy {
        ProgressDialogManager()
    }
    lateinit var voiceNoteAdapter: VoiceNoteAdapter
    /**
     * Set on every play tap before the ad callback can read it, so the callback never sees it
     * uninitialized.
     */
    private lateinit var pendingNote: VoiceNote
    /**
     * Overwritten on each play tap; the ad callback reads it when it fires, so a newer tap made
     * before then changes which row plays.
     */
    private var selectedPosition = INITIAL_POSITION
    var adsDisabled = false
    val bookmarkViewModel: SavedRoomViewModel by viewModel()
    /**
     * Counts play taps toward the ad gate in onPlayClick and only ever holds 1 or 2.
     */
    private var clickCount = 1
    val TAG = "saved_dataFragment"
    val purchaseViewModel: PremiumViewModel by viewModel()
    private val speechPlayer: LanguageSettings by inject()
    /**
     * Adapter position of the row last played or stopped, used to refresh that row when playback
     * state changes.
     */
    private var playingPosition = -1
    /** The delayed stop after a note completes. */
    private var stopJob: Job? = null

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_saved_data, container, false)
        // Each lookup throws through missingView if the id is absent, so a layout mismatch fails
        // here instead of later in the binding.
        val adCard = root.findViewById<ConstraintLayout>(R.id.adCard) ?: throw missingView(root, R.id.adCard)
        val bottomCard = root.findViewById<ConstraintLayout>(R.id.bottom_card) ?: throw missingView(root, R.id.bottom_card)
        val noData = root.findViewById<ImageView>(R.id.nodata) ?: throw missingView(root, R.id.nodata)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView) ?: throw missingView(root, R.id.recyclerView)
        val refadlayout = root.findViewById<FrameLayout>(R.id.refadslayout) ?: throw missingView(root, R.id.refadslayout)
        val refAdFb = root.findViewById<NativeAdLayout>(R.id.refadslayoutFb) ?: throw missingView(root, R.id.refadslayoutFb)
        val shimmerViewContainer = root.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            ?: throw missingView(root, R.id.shimmer_view_container)
        binding =
            SavedDataBinding(root as ConstraintLayout, adCard, bottomCard, noData, recyclerView, refadlayout, refAdFb, shimmerViewContainer)
        return binding.root
    }

    // Fails the same way view binding does when a required view is absent from the layout
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This dialog is dismissed in onDestroyView.
        progressDialog.showProgress(requireActivity(), "Please Wait...", R.color.progress_scrim)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        voiceNoteAdapter = VoiceNoteAdapter(requireContext(), this)
        binding.recyclerView.adapter = voiceNoteAdapter
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, and a
        // new view starts a fresh one.
        bookmarkViewModel.repository.database.voiceNoteDao().getAll().observe(viewLifecycleOwner, VoiceNotesObserver(this))
    }

    /**
     * Builds a confirmation dialog; the note is removed only through the OK button's listener,
     * which receives the note, its position and the dialog.
     */
    override fun onDeleteRequest(position: Int, voiceNote: VoiceNote) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dailog_delete_file_layout)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val crossImage = dialog.findViewById<ImageView>(R.id.iv_cross)
        // The cross closes the dialog without deleting anything.
        crossImage.setOnClickListener(DismissDialogClickListener(dialog))
        val btnOk = dialog.findViewById<MaterialButton>(R.id.ok_btn)
        btnOk.setOnClickListener(DeleteVoiceNoteClickListener(this, voiceNote, position, dialog))
        dialog.show()
    }

    override fun onPlayClick(position: Int, voiceNote: VoiceNote) {
        selectedPosition = position
        pendingNote = voiceNote
        // Every second play goes through an interstitial unless the user has purchased
        if (clickCount >= 2) {
            clickCount = 1
            // Purchase status is read again at each gated tap, so a purchase made during the
            // session takes effect on the next one.
            adsDisabled = purchaseViewModel.isPurchased()
            if (!adsDisabled) {
                // When the fragment is detached, the tap is dropped without playing.
                val activity = activity ?: return
                InterstitialAdManager.getInstance().showAd(activity) {
                    // Plays the stored selection from the ad callback
                    playVoiceNote(selectedPosition, pendingNote)
                }
            } else {
                playVoiceNote(selectedPosition, pendingNote)
            }
        } else {
            clickCount++
            playVoiceNote(position, voiceNote)
        }
    }

    /**
     * Refreshes the previous row, records the new position, cancels any pending delayed stop,
     * clears current speech, then sets the language and speaks the note's title.
     */
    private fun playVoiceNote(lastPosition: Int, voiceNote: VoiceNote) {
        // A value of -1 means no row has been played yet. Otherwise the previous row is passed to
        // notifyItemChanged before playingPosition moves to the new one.
        if (playingPosition != -1) {
            voiceNoteAdapter.notifyItemChanged(playingPosition)
        }
        playingPosition = lastPosition
        Log.e(TAG, "onPlayAudio: lastposition $lastPosition")
        // Without this cancel, a delayed stop from an earlier onComplete could shut down the
        // speech started below.
        stopJob?.cancel()
        stopPlayback()
        speechPlayer.setLanguage(voiceNote.outputLanguageCode)
        speechPlayer.speak(voiceNote.title, voiceNote.outputLanguageCode, this)
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    override fun onShareTextClick(position: Int, voiceNote: VoiceNote) {
        activity?.let {
            AppUtils.shareText(it, voiceNote.title)
        }

    }

    override fun onShareAudioClick(position: Int, voiceNote: VoiceNote) {
        activity?.let {
            AppUtils.shareAudioFile(it, voiceNote.audioFileName)
        }
    }

    override fun onAddBookmark(position: Int, voiceNote: VoiceNote) {
        Log.e(TAG, "onAddBookmark: ${voiceNote.noteId}")
        Log.e(TAG, "onAddBookmark: ${voiceNote.bookmarked}")
        // The bookmark is changed by noteId through the view model; the row position is not used.
        bookmarkViewModel.updateBookmark(voiceNote.noteId, true)
        Log.e(TAG, "onAddBookmark: ")
    }

    override fun onRemoveBookmark(position: Int, voiceNote: VoiceNote) {
        Log.e(TAG, "onRemoveBookmark: ${voiceNote.noteId}")
        Log.e(TAG, "onRemoveBookmark: ${voiceNote.bookmarked}")
        bookmarkViewModel.updateBookmark(voiceNote.noteId, false)
        Log.e(TAG, "onRemoveBookmark: ")
    }

    /**
     * Refreshes the previously recorded row, then records the tapped one before stopping speech.
     */
    override fun onStopClick(position: Int) {
        if (playingPosition != -1) {
            voiceNoteAdapter.notifyItemChanged(playingPosition)
        }
        playingPosition = position
        stopPlayback()
    }
    /**
     * Stops only while speech is in progress but shuts the manager down on every call; play, stop,
     * fail, pause, completion and view destruction all call it.
     */
    fun stopPlayback() {
        if (speechPlayer.ttsManager().textToSpeech.isSpeaking) {
            speechPlayer.ttsManager().stop()
        }
        speechPlayer.ttsManager().shutdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends speech once the view is gone, so no audio outlives the screen.
        stopPlayback()
        progressDialog.dismissProgress()
        Log.e(TAG, "onDestroyView: ")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e(TAG, "onDetach: ")

    }

    override fun onPause() {
        super.onPause()
        // Speech also ends whenever the fragment leaves the foreground.
        stopPlayback()
    }

    override fun onFail() {
        Log.e(TAG, "onFail: playing ")
        // The engine is cleared first, then the row that was playing is redrawn.
        stopPlayback()
        voiceNoteAdapter.notifyItemChanged(playingPosition)
    }

    override fun onComplete() {
        Log.e(TAG, "onComplete: playing $playingPosition")
        // The stop runs one second (1000 ms) after completion, unless another note starts first or
        // the fragment is destroyed.
        stopJob = lifecycleScope.launch(Dispatchers.Main) {
            Log.e(TAG, "onCreate: waiting ")
            delay(1000)
            stopPlayback()
        }
        // The row is refreshed at once while the engine is shut down only after the delay; the job
        // runs on the fragment's lifecycleScope, not the view's.
        voiceNoteAdapter.notifyItemChanged(playingPosition)
    }
    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy: ")
    }

}
