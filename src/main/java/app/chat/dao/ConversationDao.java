package app.chat.dao;

import androidx.lifecycle.LiveData;

import app.data.model.NotificationMessage;

import java.util.List;

public interface ConversationDao {
    LiveData<List<NotificationMessage>> getAllConversations();

    Object insertConversation(NotificationMessage conversation, kotlin.coroutines.Continuation<? super Long> nd);

    /**
     * A single conversation looked up by conversationId, delivered as LiveData.
     */
    LiveData<NotificationMessage> getConversation(Long conversationId);
}
