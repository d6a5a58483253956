/*
 * Publishes one refreshed chat snapshot. The profile goes out first, then the messages and the
 * show-more flag mapped by chatStateMapper, then the boolean result and an empty-state marker.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.model.ChatMessage
import app.model.UserProfile
import chatscreen.EmptyState
import app.chat.viewmodel.ChatStateUi
import app.shop2.CustomConfig

internal suspend fun ChatViewModel.refreshState(
    chatMessages: List<ChatMessage>,
    profile: UserProfile,
    result: Result<Boolean>,
    config: CustomConfig,
    position: Int,
    chatId: String,
    timestamp: Long,
) {
    profileFlow.emit(profile)

    val state: ChatStateUi = chatStateMapper.loadMessages(
        chatId,
        profile,
        chatMessages,
        config,
        position,
        timestamp
    )

    messages.emit(state.messages)
    hasMoreFlow.emit(state.isShowMoreButtonVisible)
    // A failed result is published as false.
    resultFlow.emit(result.getOrDefault(false))
    // EmptyState is emitted on every refresh, whatever the message count.
    emptyStateFlow.emit(EmptyState)
}
