/*
 * Lists the effects the offer screen handles: navigating by NavDirections, showing an
 * ErrorMessage, or Empty, which carries no data.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offeronechristmas

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class OfferOneChristmasEffect {

    data class ShowFullScreen(val navDirections: NavDirections) : OfferOneChristmasEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : OfferOneChristmasEffect()
    /**
     * As an object it has a single shared instance, so every Empty effect is the same value.
     */
    object Empty : OfferOneChristmasEffect()
}
