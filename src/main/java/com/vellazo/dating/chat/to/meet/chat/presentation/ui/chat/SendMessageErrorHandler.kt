/*
 * Handles a failed message send. It logs the throwable, then either launches the insufficient
 * balance prompt with null as the first argument, or sends a ShowError event built from the error
 * and the could_not_send_message string.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import app.di2.SwitchFunction
import app.ui2.ErrorMapper
import logging.Logger2

class SendMessageErrorHandler(
    val viewModel: ChatViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit {
        Logger2.error(p1, "Could not send message")
        val model = viewModel
        if (p1 is ChatError.InsufficientBalance) {
            model.launchSafely(
                model,
                null,
                { model.showInsufficientBalance(null, p1) },
                SwitchFunction(29),
                null,
            )
        } else {
            // trySend does not suspend, and its result is ignored, so the event is lost if the
            // channel cannot take it.
            model.events.trySend(
                ChatNavigationEvent.ShowError(ErrorMapper.toErrorMessage(p1, R.string.could_not_send_message))
            )
        }
    }
}
