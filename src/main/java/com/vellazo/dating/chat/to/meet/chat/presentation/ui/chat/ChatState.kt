/*
 * Three chat states: idle, loading, or failed with its Throwable.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

sealed class ChatState {
    object Idle : ChatState()
    object Loading : ChatState()
    data class Error(val error: Throwable) : ChatState()
}
