/*
 * Models three events a consumer handles: navigate with NavDirections, show an ErrorMessage, or
 * dismiss; being sealed, a when over them can be exhaustive.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class OfferThreeEvent {
    data class ShowFullScreen(val navDirections: NavDirections) : OfferThreeEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : OfferThreeEvent()
    object Dismiss : OfferThreeEvent()
}
