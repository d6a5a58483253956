/*
 * Checks whether a profile is among the user's matches by fetching the match list from the
 * notification repository on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.hot.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.di9.AppComponent
import kotlinx.coroutines.Dispatchers
import notification.NotificationRepository

class IsMatchProfileUseCase(
    private val notificationContract: NotificationRepository
) : UseCase<IsMatchProfileUseCase.Param, Boolean>() {

    data class Param(val publicId: String)

    override val dispatcher = Dispatchers.IO

    /**
     * Returns true when any match has the same publicId, and an empty list gives false.
     */
    override suspend fun execute(param: Param): Boolean {
        // The mutual likes (matches); a failed fetch throws.
        return notificationContract.getMatches().getOrThrow()
            .any { it.publicId == param.publicId }
    }
}
