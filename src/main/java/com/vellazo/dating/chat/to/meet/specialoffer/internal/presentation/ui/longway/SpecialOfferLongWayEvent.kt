/*
 * One-shot events for the long-way offer screen: close it, or navigate using the carried
 * NavDirections.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway

import androidx.navigation.NavDirections

sealed class SpecialOfferLongWayEvent {

  object Dismiss : SpecialOfferLongWayEvent()

  data class ShowFullScreen(val navDirections: NavDirections) : SpecialOfferLongWayEvent()
}
