package app.internal.parcel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The app's own helpers that the screens and listeners share (share, open a page, feedback).
 */
object AppUtils {

    @JvmStatic
    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.applicationInfo.loadLabel(activity.packageManager).toString())
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + activity.packageName
        )
        activity.startActivity(Intent.createChooser(intent, "choose one"))
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun sendFeedback(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Feedback: " + activity.applicationInfo.loadLabel(activity.packageManager)
        )
        activity.startActivity(Intent.createChooser(intent, "Send feedback"))
    }

    // Issue 10 (notifications): whether a network is up, for the native ad slots in lists.
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    // --- Translator tab (issue 5) ---

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun isOnline(context: Context) = isNetworkAvailable(context)

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** Starts the block (a suspend lambda taking the scope) in the scope and context given. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int, marker: Any?): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    }

    // --- Conversation (issue 6) ---

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Whether the user bought the ad-free subscription (the premium flag the app keeps). */
    @JvmStatic
    fun isAdFree(context: Context) = GlobalContext.get().get<RemoteConfigManager>().let { it.premiumStatus.value ?: it.isPremium }
}
