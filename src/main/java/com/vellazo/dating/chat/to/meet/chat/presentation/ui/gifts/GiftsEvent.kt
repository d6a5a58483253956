/*
 * One-shot screen events: navigate to the given directions, or dismiss.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts

import androidx.navigation.NavDirections

sealed class GiftsEvent {
    data class ShowFullScreen(val navDirections: NavDirections): GiftsEvent()
    object Dismiss: GiftsEvent()
}
