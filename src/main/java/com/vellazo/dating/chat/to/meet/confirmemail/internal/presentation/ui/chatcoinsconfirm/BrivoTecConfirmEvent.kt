/*
 * Two events for the confirm screen: navigate along the given directions, or close the screen.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatcoinsconfirm

import androidx.navigation.NavDirections

sealed interface BrivoTecConfirmEvent {
    class NavigateEvent(val navDirections: NavDirections) :
        BrivoTecConfirmEvent

    object CloseEvent : BrivoTecConfirmEvent
}
