package app.chat.provider

import chat.data.ChatDataSource
import notifications.NotificationRepository

/**
 * Plain holder; only notificationRepository is reachable from outside.
 */
class ChatNotificationHolder(
    private val chatRepository: ChatDataSource,
    val notificationRepository: NotificationRepository
)
