package app.chat.dao;

import androidx.lifecycle.LiveData;

import app.data.model.ChatDb;
import app.data.model.ChatMessageNote;

import h.k_2;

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

    Object deleteMessage(ChatMessageNote message, h.n.d<? super k_2> nd);

    Object insertChat(ChatDb chat, h.n.d<? super Long> nd);

    int updateAmount(Long id, Integer amount);

    Object insertMessages(List<ChatMessageNote> item, h.n.d<? super k_2> nd);

}
