/*
 * One-shot signals that the language view model sends to its screen through a channel.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.language

import ui.message.ErrorMessage

sealed class LanguageEvent {
    object Dismiss : LanguageEvent()
    data class ShowErrorMessage(val errorMessage: ErrorMessage) : LanguageEvent()
    object LanguageChanged : LanguageEvent()
}
