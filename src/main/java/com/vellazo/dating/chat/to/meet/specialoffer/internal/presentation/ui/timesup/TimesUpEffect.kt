/*
 * Lists the one-shot effects the times-up view model sends through its channel: an error message,
 * a full-screen navigation target, or a dismissal.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class TimesUpEffect {
    data class ShowMessage(
        val errorMessage: ErrorMessage,
    ) : TimesUpEffect()

    data class ShowFullScreen(
        val navDirections: NavDirections,
    ) : TimesUpEffect()

    object Dismiss : TimesUpEffect()
}
