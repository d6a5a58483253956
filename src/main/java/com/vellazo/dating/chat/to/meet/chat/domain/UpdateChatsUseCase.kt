/*
 * Refreshes the chat list on the IO dispatcher and returns the data source's Result unchanged, so
 * callers check it for failure instead of catching exceptions.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.Dispatchers

class UpdateChatsUseCase(
    private val chatRepository: ChatDataSource
) : UseCase<Unit, Result<Unit>>() {

    private val ioDispatcher = Dispatchers.IO
    override val dispatcher get() = ioDispatcher

    override suspend fun execute(params: Unit): Result<Unit> =
        chatRepository.updateChats()
}
