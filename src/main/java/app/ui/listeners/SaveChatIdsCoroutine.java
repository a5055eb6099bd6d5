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

    public SaveChatIdsCoroutine(SavedConversationActivity activity, h.n.d<? super SaveChatIdsCoroutine> continuation) {
        super(2, (h.n.d) continuation);
        this.activity = activity;
    }

    // Each message's sortOrder is overwritten before insertion, so the stored rows all carry the
    // same chatId. An empty chatMessages list still reaches insertMessages.
    @Override
    public final Object j(Object result) {
        u5.V0(result);
        SavedConversationActivity savedConversationActivity = this.activity;
        Log.e(savedConversationActivity.tag, h.p.b.f_2.h("onShowSaveDailog: ", new Long(savedConversationActivity.chatId)));
        SavedConversationActivity savedConversationActivity2 = this.activity;
        for (ChatMessageNote chatMessageNote : savedConversationActivity2.chatMessages) {
            Log.e(savedConversationActivity2.tag, h.p.b.f_2.h("onShowSaveDailog: chat_Id  ", new Long(savedConversationActivity2.chatId)));
            long chatId = savedConversationActivity2.chatId;
            h.p.b.f_2.b(new Long(chatId));
            // chatId is read from the activity again on every pass, so every message gets the
            // value current at that moment.
            chatMessageNote.sortOrder = chatId;
            Log.e(savedConversationActivity2.tag, new StringBuilder("onShowSaveDailog:  conversationId  ").append(chatMessageNote.sortOrder).append(' ').toString());
        }
        this.activity.getChatViewModel().insertMessages(this.activity.chatMessages);
        return h.k_2.a;
    }

    // Builds a new instance bound to the same activity for each launch. Nothing but the activity
    // is carried over.
    @Override
    public final h.n.d<h.k_2> a(Object value, h.n.d<?> continuation) {
        return (h.n.d<h.k_2>) (h.n.d) new SaveChatIdsCoroutine(this.activity, (h.n.d) continuation);
    }

    // Performs the same steps as j directly, without a separate resumption call.
    @Override
    public Object e(Object scopeValue, Object continuationValue) {
        i.a.a0 scope = (i.a.a0) scopeValue;
        h.n.d continuation = (h.n.d) continuationValue;
        SavedConversationActivity savedConversationActivity = this.activity;
        if (continuation != null) {
            continuation.getContext();
        }
        u5.V0(h.k_2.a);
        Log.e(savedConversationActivity.tag, h.p.b.f_2.h("onShowSaveDailog: ", new Long(savedConversationActivity.chatId)));
        for (ChatMessageNote chatMessageNote : savedConversationActivity.chatMessages) {
            Log.e(savedConversationActivity.tag, h.p.b.f_2.h("onShowSaveDailog: chat_Id  ", new Long(savedConversationActivity.chatId)));
            long chatId = savedConversationActivity.chatId;
            h.p.b.f_2.b(new Long(chatId));
            chatMessageNote.sortOrder = chatId;
            Log.e(savedConversationActivity.tag, new StringBuilder("onShowSaveDailog:  conversationId  ").append(chatMessageNote.sortOrder).append(' ').toString());
        }
        savedConversationActivity.getChatViewModel().insertMessages(savedConversationActivity.chatMessages);
        return h.k_2.a;
    }
}
