/*
 * Holds what the chat list renders: its message items and whether the show-more button appears.
 */
package app.chat.viewmodel

import androidx.compose.runtime.Immutable
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageListItem

@Immutable
data class ChatStateUi(
    val messages: List<MessageListItem>,
    val isShowMoreButtonVisible: Boolean
)
