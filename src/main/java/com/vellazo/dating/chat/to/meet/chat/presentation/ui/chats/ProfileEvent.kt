/*
 * Profile-level UI events keyed by publicId; ProfileSelected also carries a flag.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

sealed interface ProfileEvent : ChatsUiEvent {
    class ProfileSelected(val publicId: String, val flag: Boolean) : ProfileEvent
    class ProfileOpened(val publicId: String) : ProfileEvent
}
