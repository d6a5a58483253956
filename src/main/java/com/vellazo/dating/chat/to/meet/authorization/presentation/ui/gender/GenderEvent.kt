/*
 * Navigation events the gender screen's view model sends to its UI.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender

import androidx.navigation.NavDirections

sealed class GenderEvent {
    data class ShowScreen(val directions: NavDirections) : GenderEvent()
}
