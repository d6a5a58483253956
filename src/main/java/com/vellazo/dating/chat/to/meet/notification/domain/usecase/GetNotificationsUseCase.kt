/*
 * Maps a notification page type to the profile list the repository returns for that page, with
 * work run on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.notification.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.entity.Profile
import notification.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class GetNotificationsUseCase(
    private val notificationRepository: NotificationRepository
) : UseCase<NotificationPageType, List<Profile>>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(type: NotificationPageType): List<Profile> {
        // The when is used as a value, so it must cover every page type, and a new type will not
        // compile until a branch is added here.
        return when (type) {
            NotificationPageType.LIKED_ME -> notificationRepository.getLikes()
            NotificationPageType.VISITED_MY_PROFILE -> notificationRepository.getVisits()
            NotificationPageType.LIST_OF_USERS_YOU_LIKED -> notificationRepository.getILiked()
            // Only matches force a refresh, and a failed result becomes an empty list, so this
            // page shows nothing instead of throwing.
            NotificationPageType.MUTUAL -> notificationRepository.getMatches(forceRefresh = true).getOrElse { emptyList() }
        }
    }
}
