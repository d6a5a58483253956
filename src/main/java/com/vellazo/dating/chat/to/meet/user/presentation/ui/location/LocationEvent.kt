/*
 * Events for the location screen: setting the location text, save start and end, error messages,
 * cancel, and an idle state.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.location

import ui.message.ErrorMessage

sealed class LocationEvent {
    object Idle : LocationEvent()
    data class SetLocation(val location: String) : LocationEvent()
    object SaveStarted : LocationEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : LocationEvent()
    object SaveFinished : LocationEvent()
    object Cancel : LocationEvent()
}
