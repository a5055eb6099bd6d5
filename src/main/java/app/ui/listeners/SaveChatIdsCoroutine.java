package app.ui.listeners;

import android.util.Log;

import app.data.model.ChatMessageNote;

import app.internal.parcel.u5;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

/**
 * Coroutine body that stamps every message in the activity's chatMessages with the current chatId,
 * then hands the whole list to insertMessages.
 */
@h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity$onCreate$7$2$1", f = "SavedConversationActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveChatIdsCoroutine extends h.n.j.a.h_2 implements h.p.a.p {
    public final SavedConversationActivity activity;

    public SaveChatIdsCoroutine(SavedConversationActivity activity, kotlin.coroutines.Continuation<? super SaveChatIdsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    // Each message's sortOrder is overwritten before insertion, so the stored rows all carry the
    // same chatId. An empty chatMessages list still reaches insertMessages.
    @Override
    public final Object j(Object result) {
        u5.V0(result);
        SavedConversationActivity savedConversationActivity = this.activity;
        Log.e(savedConversationActivity.tag, kotlin.jvm.internal.Intrinsics.stringPlus("onShowSaveDailog: ", new Long(savedConversationActivity.chatId)));
        SavedConversationActivity savedConversationActivity2 = this.activity;
        for (ChatMessageNote chatMessageNote : savedConversationActivity2.chatMessages) {
            Log.e(savedConversationActivity2.tag, kotlin.jvm.internal.Intrinsics.stringPlus("onShowSaveDailog: chat_Id  ", new Long(savedConversationActivity2.chatId)));
            long chatId = savedConversationActivity2.chatId;
            kotlin.jvm.internal.Intrinsics.checkNotNull(new Long(chatId));
            // chatId is read from the activity again on every pass, so every message gets the
            // value current at that moment.
            chatMessageNote.sortOrder = chatId;
            Log.e(savedConversationActivity2.tag, new StringBuilder("onShowSaveDailog:  conversationId  ").append(chatMessageNote.sortOrder).append(' ').toString());
        }
        this.activity.getChatViewModel().insertMessages(this.activity.chatMessages);
        return kotlin.Unit.INSTANCE;
    }

    // Builds a new instance bound to the same activity for each launch. Nothing but the activity
    // is carried over.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SaveChatIdsCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    // Performs the same steps as j directly, without a separate resumption call.
    @Override
    public Object e(Object scopeValue, Object continuationValue) {
        i.a.a0 scope = (i.a.a0) scopeValue;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        SavedConversationActivity savedConversationActivity = this.activity;
        if (continuation != null) {
            continuation.getContext();
        }
        u5.V0(kotlin.Unit.INSTANCE);
        Log.e(savedConversationActivity.tag, kotlin.jvm.internal.Intrinsics.stringPlus("onShowSaveDailog: ", new Long(savedConversationActivity.chatId)));
        for (ChatMessageNote chatMessageNote : savedConversationActivity.chatMessages) {
            Log.e(savedConversationActivity.tag, kotlin.jvm.internal.Intrinsics.stringPlus("onShowSaveDailog: chat_Id  ", new Long(savedConversationActivity.chatId)));
            long chatId = savedConversationActivity.chatId;
            kotlin.jvm.internal.Intrinsics.checkNotNull(new Long(chatId));
            chatMessageNote.sortOrder = chatId;
            Log.e(savedConversationActivity.tag, new StringBuilder("onShowSaveDailog:  conversationId  ").append(chatMessageNote.sortOrder).append(' ').toString());
        }
        savedConversationActivity.getChatViewModel().insertMessages(savedConversationActivity.chatMessages);
        return kotlin.Unit.INSTANCE;
    }
}
