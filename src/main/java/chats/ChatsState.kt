/*
 * Holds what the chats screen shows: the want-chat and chat lists, flags for which sections,
 * states and banner are visible, a chat count and an optional avatar.
 */
package chats

import app.chat.list.ChatListItem
import app.chat.list.WantChatItem

data class ChatsState(
    val wantChatItems: List<WantChatItem>,
    val chatItems: List<ChatListItem>,
    val isError: Boolean,
    val isLoading: Boolean,
    val isEmptyStateVisible: Boolean,
    val isWantChatsVisible: Boolean,
    val isChatsVisible: Boolean,
    val isBannerVisible: Boolean,
    val chatCount: Int,
    val avatar: String?,
) {
    companion object {
        /**
         * Copies base with the given error and loading flags and hides the empty state, both lists
         * and the banner, keeping the items, count and avatar.
         */
        fun withErrorAndLoading(
            base: ChatsState,
            isError: Boolean,
            isLoading: Boolean,
        ) = base.copy(
            isError = isError,
            isLoading = isLoading,
            isEmptyStateVisible = false,
            isWantChatsVisible = false,
            isChatsVisible = false,
            isBannerVisible = false,
        )
    }
}
