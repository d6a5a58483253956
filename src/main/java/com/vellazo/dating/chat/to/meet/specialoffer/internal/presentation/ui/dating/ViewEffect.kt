/*
 * One-shot UI effects sent by the view model: navigate with directions, show an error message, or
 * close.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.dating

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class ViewEffect {
    data class ShowFullScreen(val navDirections: NavDirections) : ViewEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : ViewEffect()
    object Dismiss : ViewEffect()
}
