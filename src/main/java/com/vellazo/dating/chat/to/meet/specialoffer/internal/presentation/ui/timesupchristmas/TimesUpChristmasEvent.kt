/*
 * Defines the one-shot actions the banner screen takes: closing, navigating with the NavDirections
 * it carries, or showing an ErrorMessage.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesupchristmas

import androidx.navigation.NavDirections

import ui.message.ErrorMessage

sealed class TimesUpChristmasEvent {
    object Dismiss : TimesUpChristmasEvent()
    data class ShowFullScreen(val navDirections: NavDirections) : TimesUpChristmasEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : TimesUpChristmasEvent()
}
