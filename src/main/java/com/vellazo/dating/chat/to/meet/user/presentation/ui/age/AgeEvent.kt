/*
 * One-off side effects sent to the age screen: retry, close, cancel, or show an error message.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.age

import ui.message.ErrorMessage

// Сайд-эффекты
sealed class AgeEvent {
    object Retry : AgeEvent()
    object Close : AgeEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : AgeEvent()
    object Cancel : AgeEvent()
}
