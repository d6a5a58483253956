/*
 * Turns a billing error event into a ShowError main event that carries the message resource and a
 * null second ErrorMessage argument.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import ui.message.ErrorMessage
import com.vellazo.dating.chat.to.meet.presentation.ui.main.billing.BillingEvent

internal suspend fun MainViewModel.handleBillingEvent(event: BillingEvent){
    when(event){
        is BillingEvent.ErrorMessage -> eventChannel.send(MainEvent.ShowError(
            errorMessage = ErrorMessage(event.messageResId, null)
        ))
    }
}
