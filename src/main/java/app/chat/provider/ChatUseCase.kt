/*
 * Runs one call to the chat data source's deleteChat, passing the query string from Param, and
 * returns the list of ChatMessageUserData it yields; the use case declares Dispatchers.IO as its
 * dispatcher.
 */
package app.chat.provider

import app.model.ChatMessageUserData
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ChatUseCase(
    private val chatRepository: ChatDataSource
) : UseCase<ChatUseCase.Param, List<ChatMessageUserData>>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Param): List<ChatMessageUserData> {
        // The users of the cached chats whose name contains the query.
        return chatRepository.deleteChat(params.query)
    }

    /**
     * Wraps the query so the use case takes one typed parameter.
     */
    data class Param(
        val query: String
    )
}
