/*
 * Defines the one-shot effects an offer screen can emit: show an error message, navigate to a
 * full-screen NavDirections target, or dismiss.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class OfferTwoChristmasEffect {
    data class ShowMessage(
        val errorMessage: ErrorMessage,
    ) : OfferTwoChristmasEffect()

    data class ShowFullScreen(
        val navDirections: NavDirections,
    ) : OfferTwoChristmasEffect()

    object Dismiss : OfferTwoChristmasEffect()
}
