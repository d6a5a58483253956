/*
 * Marks the chat with the given user as a favourite, delegating straight to the chat data source
 * on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.Dispatchers

class SetFavoriteUseCase(
    private val chatRepository: ChatDataSource
) : UseCase<SetFavoriteUseCase.Param, Unit>() {

    private val ioDispatcher = Dispatchers.IO
    override val dispatcher get() = ioDispatcher

    override suspend fun execute(params: Param) {
        chatRepository.setFavorite(params.userId)
    }

    data class Param(
        val userId: String
    )
}
