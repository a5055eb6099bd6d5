/*
 * A singleton of helpers marked JvmStatic, so Java code calls them directly on AppUtils. The
 * sharing helpers build a send intent and always wrap it in a chooser. File sharing goes through
 * shareFile, which turns a file in the app's storage into a content URI with a read grant. The
 * rest cover network checks, logging, the clipboard, the swap-icon half turns, coroutine launching
 * and the premium check. That check takes the Koin-held RemoteConfigManager's live premiumStatus
 * value and falls back to isPremium when that value is null.
 */
package app.internal.parcel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.content.ClipData
import android.content.ClipboardManager
import android.util.Log
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.util.Base64
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.remoteconfig.RemoteConfigManager
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's own helpers that the screens and listeners share (share, open a page, feedback).
 */
object AppUtils {

    @JvmStatic
    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The subject is the app's label from the package manager. The body ends with the package
        // name appended to a store-listing address.
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.applicationInfo.loadLabel(activity.packageManager).toString())
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + activity.packageName
        )
        activity.startActivity(Intent.createChooser(intent, "choose one"))
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // No check is made that any app can open the URL. If none can, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun sendFeedback(activity: Activity) {
        // SENDTO with a mailto URI offers only email apps. No recipient or body is filled in.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Feedback: " + activity.applicationInfo.loadLabel(activity.packageManager)
        )
        activity.startActivity(Intent.createChooser(intent, "Send feedback"))
    }

    // Helpers of the stories screens.

    // ---- Saved tab: toast, share a note's text or its audio file ----
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun shareText(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // No subject is set; only the text travels.
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }

    /** The folder the saved audio files are written to and shared from. */
    @JvmStatic
    fun audioFolder(context: Context): File = File(context.filesDir, "audio")

    /** Shares the saved audio file of that name through the app's file provider. */
    @JvmStatic
    fun shareAudioFile(activity: Activity, fileName: String) {
        // The file's existence is not checked here.
        shareFile(activity, File(audioFolder(activity), fileName), "audio/*", "Share via")
    }

    /** Sends one of the app's files to another app through the app's file provider. */
    private fun shareFile(activity: Activity, file: File, type: String, title: String) {
        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException if the file lies outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = type
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the chosen app open the content URI without a storage permission of
        // its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, title))
    }

    // Whether a network is up, for the native ad slots in lists.
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo makes the comparison false, so having no network returns false
        // rather than throwing.
        return manager.activeNetworkInfo?.isConnected == true
    }

    // --- Translator tab ---

    @JvmStatic
    fun isOnline(context: Context) = isNetworkAvailable(context)

    /** Starts the block (a suspend lambda taking the scope) in the scope and context given. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int, marker: Any?): Job {
        // A null context becomes EmptyCoroutineContext, and a null start becomes DEFAULT. The cast
        // works because a Function2 of scope and continuation has the JVM shape of a suspend
        // lambda with a CoroutineScope receiver, which is how the Java listeners pass their
        // blocks.
        @Suppress("UNCHECKED_CAST")
        return scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    }

    // Ads and coroutines

    @JvmStatic
    fun log(tag: String, message: String) {
        // Writes at debug level; logEvent writes at info level.
        Log.d(tag, message)
    }

    /** Shares an image given as a "data:image/png;base64,..." string, as a PNG file of the app's. */
    @JvmStatic
    fun shareImage(activity: Activity, encodedImage: String) {
        // The file name is fixed, so each share overwrites the previous image.
        val file = File(activity.cacheDir, "images/story.png")
        file.parentFile?.mkdirs()
        // Only the text after the first comma is decoded; with no comma, substringAfter returns
        // the whole string. Invalid Base64 makes decode throw IllegalArgumentException.
        file.writeBytes(Base64.decode(encodedImage.substringAfter(","), Base64.DEFAULT))
        shareFile(activity, file, "image/png", "Share Story")
    }

    // Phrase book

    @JvmStatic
    fun logEvent(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy replaces whatever the clipboard held, and a short toast confirms it.
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied text", text))
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }

    /** Half a turn clockwise, kept at its end; rotateLeftAnimation turns it back. */
    @JvmStatic
    fun rotateAnimation() = halfTurn(0f, 180f).apply { fillAfter = true }

    /**
     * Turns from 180 back to 0, so after rotateAnimation the icon returns to its start. fillAfter
     * keeps it at the end angle instead of snapping back.
     */
    @JvmStatic
    fun rotateLeftAnimation() = halfTurn(180f, 0f).apply { fillAfter = true }

    /** A 300 ms half turn about the view's centre, from one angle to the other. */
    @JvmStatic
    fun halfTurn(from: Float, to: Float) =
        RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 300 }
    // --- Conversation ---

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Whether the user bought the ad-free subscription (the premium flag the app keeps). */
    @JvmStatic
    fun isAdFree(context: Context) = GlobalContext.get().get<RemoteConfigManager>().let { it.premiumStatus.value ?: it.isPremium }
}
