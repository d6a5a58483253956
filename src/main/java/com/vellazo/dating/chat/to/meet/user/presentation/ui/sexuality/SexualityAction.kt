/*
 * Sealed set of one-shot actions the sexuality screen reacts to: advance, show an error, skip or
 * close.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality

import ui.message.ErrorMessage

sealed class SexualityAction {
    object Continue : SexualityAction()
    data class ShowMessage(val errorMessage: ErrorMessage) : SexualityAction()
    object Skip : SexualityAction()
    object Close : SexualityAction()
}
