/*
 * Builds the chat list state from the full message history and wraps each kept message in a
 * MessageUi item. It keeps all messages unless an ads threshold is configured and the page size is
 * positive; then it keeps only a trailing window. As a MessagePager it keeps two pieces of state
 * between calls. The first is the count that fixes where the window starts, which only reset() or
 * a short history clears. The second is a per-type cache of unlock costs from moneyManager, which
 * is never cleared.
 */
package app.chat.viewmodel

import app.model.ChatMessage
import app.model.UserProfile
import app.core.CompositeTraceFilter
import app.shop2.CustomConfig
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem
import com.vellazo.dating.chat.to.meet.entity.MessageType

class ChatStateBuilder(
    private val moneyManager: CompositeTraceFilter
) : MessagePager {
    private var lastMessageCount = 0
    /**
     * Each message type is asked of moneyManager once for the life of this builder, so later
     * changes to a type's cost are not picked up.
     */
    private val limitsByType = linkedMapOf<MessageType, Int>()
    override fun loadMessages(
        userId: String?,
        user: UserProfile,
        allMessages: List<ChatMessage>,
        adsConfig: CustomConfig,
        pageSize: Int,
        bonusLetters: Long
    ): ChatStateUi {
        val adsEnabled = adsConfig.chatMessageLimitThreshold != null
        val interlocutorId = user.profileInfo.userId
        // Without both ids no items are built, and the show-more button stays hidden because it
        // needs a non-empty list.
        val messages = if (!userId.isNullOrEmpty() && !interlocutorId.isNullOrEmpty()) {
            val lastLoadedMessages =
                if (!adsEnabled || pageSize <= 0) {
                    allMessages
                } else {
                    // The page end stays at the count seen on the first full load until reset()
                    val currentMessageCount =
                        if (allMessages.size < pageSize) {
                            0
                        } else if (lastMessageCount == 0) {
                            allMessages.size
                        } else {
                            lastMessageCount
                        }
                    // Storing 0 for a history shorter than a page makes the next full load start a
                    // fresh count, as reset() does.
                    lastMessageCount = currentMessageCount
                    allMessages.drop((currentMessageCount - pageSize).coerceAtLeast(0))
                }
            lastLoadedMessages.map { message ->
                val unlockCredits = limitsByType.getOrPut(message.messageType) {
                    moneyManager.messageCount(message.messageType)
                }
                // With a type cost of 3, bonusLetters of 3 gives true and 2 gives false.
                val allowToSee =
                    bonusLetters >= unlockCredits
                MessageListItem.MessageUi(
                    message = message,
                    ownerId = userId,
                    userId = interlocutorId,
                    // Enough bonus letters let a hidden message be sent again.
                    isResendMode = allowToSee
                )
            }
        } else {
            emptyList()
        }
        // The button is shown only when ads are on and the window hides part of the history: 60
        // messages against 30 shown gives true.
        val isShowMoreButtonVisible =
            adsEnabled && allMessages.size > messages.size && messages.isNotEmpty()
        return ChatStateUi(
            messages = buildList { addAll(messages) },
            isShowMoreButtonVisible = isShowMoreButtonVisible
        )
    }

    /**
     * Lets the next full load take the current history size as the window's fixed count again.
     */
    override fun reset() {
        lastMessageCount = 0
    }
}
