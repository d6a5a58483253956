/*
 * Events the second special-offer view model emits: open the given directions, or dismiss the
 * offer.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo

import androidx.navigation.NavDirections

sealed class SpecialOfferTwoEvent {
    data class ShowFullScreen(val navDirections: NavDirections) : SpecialOfferTwoEvent()
    object Dismiss : SpecialOfferTwoEvent()
}
