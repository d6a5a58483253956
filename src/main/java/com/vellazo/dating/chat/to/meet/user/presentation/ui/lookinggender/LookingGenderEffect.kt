/*
 * Defines the one-off effects for the looking-gender screen: an error message, back, next, or
 * showing the paywall.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender

import ui.message.ErrorMessage

sealed class LookingGenderEffect {
    data class ShowMessage(val errorMessage: ErrorMessage) : LookingGenderEffect()
    object Back : LookingGenderEffect()
    object Next : LookingGenderEffect()
    object ShowPaywall : LookingGenderEffect()
}
