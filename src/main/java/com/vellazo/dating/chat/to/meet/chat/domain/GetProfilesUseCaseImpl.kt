package com.vellazo.dating.chat.to.meet.chat.domain

import com.vellazo.dating.chat.to.meet.entity.Profile
import notification.NotificationRepository

/**
 * The "want to chat" profiles of the chats screen: the people who liked the user.
 */
class GetProfilesUseCaseImpl(
    private val notificationRepository: NotificationRepository
) {
    suspend fun getProfiles(): Result<List<Profile>> = runCatching { notificationRepository.getLikes() }
}
