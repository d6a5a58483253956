/*
 * One-shot commands sent from the rate screen's view model to its fragment: show an error, or
 * close.
 */
package com.vellazo.dating.chat.to.meet.rate.internal.presentation

import ui.message.ErrorMessage

sealed class RateAction {

    data class ShowErrorMessage(val errorMessage: ErrorMessage) : RateAction()

    object Close : RateAction()
}
