package app.chat.provider

import chat.data.ChatDataSource
import notification.NotificationRepository

/**
 * Plain holder; only notificationRepository is reachable from outside.
 */
class ChatNotificationHolder(
    private val chatRepository: ChatDataSource,
    val notificationRepository: NotificationRepository
)
