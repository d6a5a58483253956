/*
 * Events the special offer view model emits once each: NoEvent, an error message to show, or
 * navigation directions to follow.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class ViewEvent {

    object NoEvent : ViewEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : ViewEvent()
    data class ShowFullScreen(val navDirections: NavDirections) : ViewEvent()

}
