/*
 * Defines the one-shot events that the safety center screen's view model can send.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.safety

sealed class SafetyCenterEvent {

    object Empty : SafetyCenterEvent()
}
