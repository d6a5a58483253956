/*
 * Defines the two one-off actions the offer view model sends its screen.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas

import androidx.navigation.NavDirections

sealed class UiEvent {
    data class ShowFullScreen(val navDirections: NavDirections) : UiEvent()
    object Dismiss : UiEvent()
}
