/*
 * Checks whether the user with a given publicId is among the matches fetched from the notification
 * repository, running on the IO dispatcher and returning the answer inside a Result.
 */
package com.vellazo.dating.chat.to.meet.chat.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import notification.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IsMatchUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<IsMatchUseCase.Param, Result<Boolean>>() {

    override val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    override suspend fun execute(param: Param): Result<Boolean> {
        val matches = notificationRepository.getMatches(false)
        // An empty match list yields success(false), and a failed fetch comes back as that same
        // failure.
        return matches.mapCatching { list -> list.any { it.publicId == param.publicId } }
    }

    data class Param(
        val publicId: String
    )

}
