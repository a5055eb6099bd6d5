/*
 * Inserts a conversation row built from the input card's text and the current message count,
 * stamps each in-memory message with the returned id, then hands the list to addMessages.
 */
package app.dorbeno.ui

import android.util.Log
import app.data.model.ChatDb
import app.ui.binding.InputCardBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun saveConversation(
    conversationBinding: InputCardBinding, conversationFragment: ConversationFragment,
) {


    val firstId = conversationFragment.translationViewModel.repository.database.chatDao().addTranslation(
        ChatDb(
            conversationBinding.inputText.text.toString(),
            conversationFragment.chatMessages.size
        )
    )
    Log.e(conversationFragment.TAG, "onShowSaveDailog: $firstId")
    // The insert must come first, since its id links the messages; they are changed in place, so
    // addMessages receives them with the new id. With no messages, the row is still inserted and
    // an empty list passed.
    conversationFragment.chatMessages.forEach { databaseModel ->
        Log.e(
            conversationFragment.TAG,
            "onShowSaveDailog: chat_Id  $firstId"
        )

        // A null id throws here on the first message, so no messages are saved.
        databaseModel.conversationId = firstId!!
        Log.e(
            conversationFragment.TAG,
            "onShowSaveDailog:  conversationId  ${databaseModel.conversationId} "
        )

    }
    conversationFragment.translationViewModel.addMessages(conversationFragment.chatMessages)

}

/** saveConversation as CreateConversationClickListener launches it, a coroutine block. */
class SaveConversationCoroutine(
    private val binding: InputCardBinding,
    private val fragment: ConversationFragment,
    completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveConversation(binding, fragment)
}
