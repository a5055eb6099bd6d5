/*
 * Data access for conversations (ChatDb) and their messages (ChatMessageNote): the lists come as
 * LiveData, inserts and deletes suspend, and updateMessageCount runs blocking with a nullable id
 * and amount and returns an int.
 */
package app.chat.dao

import androidx.lifecycle.LiveData

import app.data.model.ChatDb
import app.data.model.ChatMessageNote

interface ChatDao {

    /**
     * Every chatdb row, as LiveData.
     */
    fun getConversations(): LiveData<List<ChatDb>>

    /**
     * Messages whose conversationId equals id.
     */
    fun getMessagesByConversation(id: Long): LiveData<List<ChatMessageNote>>

    suspend fun deleteMessage(message: ChatMessageNote)

    suspend fun addTranslation(chat: ChatDb): Long

    fun updateMessageCount(id: Long?, amount: Int?): Int

    suspend fun insertMessages(messages: List<ChatMessageNote>)

}
