/*
 * Lists the one-time actions the offer screen's view model asks its UI to take: close, navigate to
 * given directions, or show an error message.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerone

import androidx.navigation.NavDirections

import ui.message.ErrorMessage

sealed class SpecialOfferOneEffect {
    object Dismiss : SpecialOfferOneEffect()
    data class ShowFullScreen(val navDirections: NavDirections) : SpecialOfferOneEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : SpecialOfferOneEffect()
}
