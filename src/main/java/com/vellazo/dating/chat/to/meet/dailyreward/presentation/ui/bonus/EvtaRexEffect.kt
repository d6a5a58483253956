/*
 * Effects that the reward screen receives once each: show an error message, replace the screen, or
 * do nothing.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class EvtaRexEffect {
    data class ShowMessage(val errorMessage: ErrorMessage) : EvtaRexEffect()
    data class ReplaceScreen(val navDirections: NavDirections) : EvtaRexEffect()
    object Idle : EvtaRexEffect()
}
