/*
 * The error view shows only when the chat state is the Error case.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

internal fun isErrorVisible(chatState: ChatState): Boolean {
    return chatState is ChatState.Error
}
