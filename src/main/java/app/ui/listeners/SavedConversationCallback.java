/*
 * A one-argument Kotlin callback that, when invoked, runs SaveChatIdsCoroutine in a job on the
 * main dispatcher and hands the job's completion to SaveConversationCallback. The argument passed
 * in is ignored.
 */
package app.ui.listeners;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SavedConversationCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SavedConversationActivity activity;

    public SavedConversationCallback(SavedConversationActivity savedConversationActivity) {
        super(1);
        this.activity = savedConversationActivity;
    }

    @Override
    public Unit invoke(Object cause) {
        // Started once the handler is in place, so the handler runs on the main thread that ends
        // the job, never at once on this background thread.
        Job job = AppUtils.launch(AppUtils.createScope(Dispatchers.getMain()), null, CoroutineStart.LAZY, new SaveChatIdsCoroutine(this.activity, null), 3, null);
        SaveConversationCallback handler = new SaveConversationCallback(this.activity);
        // With onCancelling false, the handler waits for the job to finish rather than for a
        // cancel to begin. With invokeImmediately true, it runs at once if the job has already
        // completed.
        job.invokeOnCompletion(false, true, handler);
        job.start();
        return Unit.INSTANCE;
    }
}
