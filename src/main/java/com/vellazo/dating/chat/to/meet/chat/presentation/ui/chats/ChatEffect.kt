/*
 * One-off effects the chats screen emits: an error message to show, or NavDirections for the chat,
 * preview or settings destination.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed interface ChatEffect {

    class ShowError(val errorMessage: ErrorMessage) : ChatEffect

    class NavigateToChat(val navDirections: NavDirections) : ChatEffect
    class NavigateToPreview(val navDirections: NavDirections) : ChatEffect

    class NavigateToSettings(val navDirections: NavDirections) : ChatEffect
}
