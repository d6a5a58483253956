package app.chat.provider

import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ChatUseCase(
    private val chatRepository: ChatDataSource
) : UseCase<ChatUseCase.Param, Result<Unit>>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Param): Result<Unit> {
        // Loads the chat keyed by userName and returns the repository's Result unchanged.
        return chatRepository.updateChat(params.userName)
    }

    data class Param(
        val userName: String
    )
}
