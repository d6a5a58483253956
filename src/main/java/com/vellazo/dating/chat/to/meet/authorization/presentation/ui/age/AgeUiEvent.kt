/*
 * Events the age screen reacts to: navigating with given directions, showing an error message, or
 * closing with an intent to start.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age

import android.content.Intent
import app.age.ToEmailFragmentDirections
import ui.message.ErrorMessage

sealed class AgeUiEvent {
    data class ShowScreen(val navDirections: ToEmailFragmentDirections) : AgeUiEvent()
    data class ShowError(val errorMessage: ErrorMessage) : AgeUiEvent()
    data class CloseScreen(val intentToStart: Intent) : AgeUiEvent()
}
