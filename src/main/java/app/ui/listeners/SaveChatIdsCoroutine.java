/*
 * Coroutine lambda that reads chatId and conversationList from the activity at run time, not when
 * it is created, so both must already be set when it runs. create() builds a fresh instance bound
 * to the same activity for the coroutine machinery, and invokeSuspend() runs the body when
 * resumed. invoke() runs the identical body inline on the calling thread. Neither path suspends,
 * so each run finishes in one call and returns Unit.
 */
package app.ui.listeners;

import android.util.Log;

import app.data.model.ChatMessageNote;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

/**
 * Coroutine body that stamps every message in the activity's conversationList with the current chatId,
 * then hands the whole list to insertMessages.
 */
@DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity$onCreate$7$2$1", f = "SavedConversationActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveChatIdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Every run mutates the messages in this activity's conversationList and then hands that list
    // on.
    public final SavedConversationActivity activity;

    public SaveChatIdsCoroutine(SavedConversationActivity activity, Continuation<? super SaveChatIdsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    // Each message's conversationId is overwritten before insertion, so the stored rows all carry the
    // same chatId. An empty conversationList still reaches insertMessages.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is stamped or inserted
        // in that case.
        ResultKt.throwOnFailure(result);
        SavedConversationActivity savedConversationActivity = this.activity;
        Log.e(savedConversationActivity.tag, Intrinsics.stringPlus("onShowSaveDailog: ", new Long(savedConversationActivity.chatId)));
        SavedConversationActivity savedConversationActivity2 = this.activity;
        for (ChatMessageNote chatMessageNote : savedConversationActivity2.conversationList) {
            Log.e(savedConversationActivity2.tag, Intrinsics.stringPlus("onShowSaveDailog: chat_Id  ", new Long(savedConversationActivity2.chatId)));
            long chatId = savedConversationActivity2.chatId;
            Intrinsics.checkNotNull(new Long(chatId));
            chatMessageNote.conversationId = chatId;
            Log.e(savedConversationActivity2.tag, new StringBuilder("onShowSaveDailog:  conversationId  ").append(chatMessageNote.conversationId).append(' ').toString());
        }
        // insertMessages receives the same list object whose elements were just changed, so it
        // sees the new conversationId values.
        this.activity.getChatViewModel().insertMessages(this.activity.conversationList);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance rather than this one, so each started coroutine has its own continuation
        // state; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new SaveChatIdsCoroutine(this.activity, (Continuation) continuation);
    }

    // Performs the same steps as invokeSuspend directly, without a separate resumption call.
    @Override
    public Object invoke(Object scopeValue, Object continuationValue) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Continuation continuation = (Continuation) continuationValue;
        SavedConversationActivity savedConversationActivity = this.activity;
        if (continuation != null) {
            continuation.getContext();
        }
        // Unit.INSTANCE is never a failure result, so this check doesn't throw.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        Log.e(savedConversationActivity.tag, Intrinsics.stringPlus("onShowSaveDailog: ", new Long(savedConversationActivity.chatId)));
        for (ChatMessageNote chatMessageNote : savedConversationActivity.conversationList) {
            Log.e(savedConversationActivity.tag, Intrinsics.stringPlus("onShowSaveDailog: chat_Id  ", new Long(savedConversationActivity.chatId)));
            long chatId = savedConversationActivity.chatId;
            Intrinsics.checkNotNull(new Long(chatId));
            chatMessageNote.conversationId = chatId;
            Log.e(savedConversationActivity.tag, new StringBuilder("onShowSaveDailog:  conversationId  ").append(chatMessageNote.conversationId).append(' ').toString());
        }
        savedConversationActivity.getChatViewModel().insertMessages(savedConversationActivity.conversationList);
        return Unit.INSTANCE;
    }
}
