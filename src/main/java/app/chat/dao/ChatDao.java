package app.chat.dao;

import androidx.lifecycle.LiveData;

import app.data.model.ChatDb;
import app.data.model.ChatMessageNote;

import kotlin.Unit;

import java.util.List;

public interface ChatDao {

    /**
     * Every chatdb row, as LiveData.
     */
    LiveData<List<ChatDb>> getAllChats();

    /**
     * Messages whose conversationId equals id.
     */
    LiveData<List<ChatMessageNote>> getMessagesByConversation(long id);

    Object deleteMessage(ChatMessageNote message, kotlin.coroutines.Continuation<? super k_2> nd);

    Object insertChat(ChatDb chat, kotlin.coroutines.Continuation<? super Long> nd);

    int updateAmount(Long id, Integer amount);

    Object insertMessages(List<ChatMessageNote> item, kotlin.coroutines.Continuation<? super k_2> nd);

}
