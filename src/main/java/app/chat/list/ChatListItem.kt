/*
 * Wraps chats and match profiles as list entries. A dialog's id defaults to its user id, while all
 * matches share one constant default.
 */
package app.chat.list

import app.chat.ChatData
import com.vellazo.dating.chat.to.meet.entity.Profile

sealed interface ChatListItem {
    val id: String

    data class MatchItem(
        val profile: Profile,
        override val id: String = "ChatItem.MatchItem",
    ) : ChatListItem

    data class DialogItem(
        val chat: ChatData,
        override val id: String = chat.user.userId,
    ) : ChatListItem
}
