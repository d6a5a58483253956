/*
 * Click callback that sends a hello when flagState is false, with ChatFlagDirectAction and
 * ChatFlagTriAction around the send and SendMessageErrorHandler for failures.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import android.view.View
import app.chat.viewmodel.ChatFlagDirectAction
import app.chat.viewmodel.ChatFlagTriAction

class SayHelloClickListener(
    val fragment: ChatFragment,
) : Function1<View, Unit> {
    override fun invoke(p1: View): Unit {
        val model = fragment.viewModel
        // While flagState is true, clicks are dropped rather than queued.
        if (!model.flagState.value) {
            model.launchSafely(
                model,
                ChatFlagDirectAction(model, 0),
                { model.sendHello() },
                SendMessageErrorHandler(model),
                ChatFlagTriAction(model, 0),
            )
        }
    }
}
