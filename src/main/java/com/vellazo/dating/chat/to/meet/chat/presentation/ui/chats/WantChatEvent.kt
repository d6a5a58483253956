/*
 * Want-chat action; dispatchEvent opens the profile for its publicId.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

sealed interface WantChatEvent : ChatsUiEvent {
    class WantChatAction(val publicId: String) : WantChatEvent
}
