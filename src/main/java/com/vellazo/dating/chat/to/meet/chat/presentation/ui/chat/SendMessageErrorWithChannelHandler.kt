/*
 * Handles a failed send like SendMessageErrorHandler, but an insufficient balance error first
 * sends ChatEvent.SendingFailed on the events channel and only then launches the balance prompt.
 * Any other error becomes a ShowError event built with the could_not_send_message string.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import app.di2.SwitchFunction
import app.ui2.ErrorMapper
import logging.Logger2

class SendMessageErrorWithChannelHandler(
    val viewModel: ChatViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit {
        val model = viewModel
        val channel = model.events
        Logger2.error(p1, "Could not send message")
        if (p1 is ChatError.InsufficientBalance) {
            // Sent synchronously, before launchSafely is even called.
            channel.trySend(ChatEvent.SendingFailed)
            model.launchSafely(
                model,
                null,
                { model.showInsufficientBalance(null, p1) },
                SwitchFunction(29),
                null,
            )
        } else {
            channel.trySend(
                ChatNavigationEvent.ShowError(ErrorMapper.toErrorMessage(p1, R.string.could_not_send_message))
            )
        }
    }
}
