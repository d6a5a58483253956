package app.chat.provider

import app.chat.model.ChatDialog
import chat.data.ChatDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import notification.NotificationRepository

/**
 * The chats list as a flow: the stored chats plus the newest match that has no chat yet.
 */
class ChatNotificationHolder(
    private val chatRepository: ChatDataSource,
    val notificationRepository: NotificationRepository
) {
    fun observeChats(): Flow<ChatDialog> =
        chatRepository.getChats(false).map { chats ->
            // A failed match fetch leaves the list without a match item.
            val mutual = notificationRepository.getMatches().getOrNull()
                ?.firstOrNull { match -> chats.none { it.user.userId == match.publicId } }
            ChatDialog(chats, mutual)
        }
}
