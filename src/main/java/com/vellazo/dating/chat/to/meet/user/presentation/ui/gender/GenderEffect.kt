/*
 * One-shot signals the gender screen's view model sends to its host: idle, error message, finish,
 * dismiss.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.gender

import ui.message.ErrorMessage

sealed class GenderEffect {
    object Idle : GenderEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : GenderEffect()
    object Finish : GenderEffect()
    object Dismiss : GenderEffect()
}
