/*
 * Lists the one-time results of the age-range screen: finish, an error message, the paywall or
 * cancellation.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage

import ui.message.ErrorMessage

sealed class LookingAgeEffect {
    object Finish : LookingAgeEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : LookingAgeEffect()
    object ShowPaywall : LookingAgeEffect()
    object Cancelled : LookingAgeEffect()
}
