/*
 * One class serves two unrelated callbacks, and the type code decides what target and the argument
 * are. With type 0, target is the chat fragment, and a view click asks the view model for older
 * messages, with flag actions and ChatErrorHandler around the call. With any other type, target is
 * the view model and the argument is a photo upload failure. That failure is logged and then goes
 * either to the insufficient balance prompt or to a ShowError event.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import android.view.View
import app.chat.viewmodel.ChatErrorHandler
import app.chat.viewmodel.ChatFlagOffAction
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import app.di2.SwitchFunction
import app.ui2.ErrorMapper
import logging.Logger2

// One class for two callbacks: type 0 is the "show more" click, any other type the photo upload error
class ChatActionHandler(val target: Any?, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (type) {
            0 -> {
                // These casts, like the ones in the else branch, throw ClassCastException if the
                // type code does not match the constructor arguments.
                val fragment = target as ChatFragment
                p1 as View
                val model = fragment.viewModel
                model.launchSafely(
                    model,
                    ChatFlagOffAction(model, 1),
                    { model.loadMoreMessages() },
                    ChatErrorHandler(model, 1),
                    { model.flagEvents.tryEmit(true) },
                )
            }
            else -> {
                val model = target as ChatViewModel
                val error = p1 as Throwable
                Logger2.error(error, "Could not upload photos")
                if (error is ChatError.InsufficientBalance) {
                    model.launchSafely(
                        model,
                        null,
                        { model.showInsufficientBalance(null, error) },
                        SwitchFunction(29),
                        null,
                    )
                } else {
                    model.events.trySend(
                        ChatNavigationEvent.ShowError(ErrorMapper.toErrorMessage(error, R.string.could_not_send_message))
                    )
                }
            }
        }
    }
}
