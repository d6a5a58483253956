/*
 * On each run, scrolls to the newest message at most once, restarts the mark-as-read job and asks
 * the app bar to update.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import app.chat.viewmodel.InitErrorHandler

class ReadMessagesRunnable(
    val fragment: ChatFragment,
) : Runnable {
    override fun run(): Unit {
        val model = fragment.viewModel
        val flow = model.messages
        // Scroll to the last message once, as soon as there are messages
        if (model.scrollToLastOnLoad && flow.value.isNotEmpty()) {
            model.scrollToLastOnLoad = false
            // With five messages, the event asks for index 4; the flag is cleared first so later
            // runs skip this step.
            model.events.trySend(ChatNavigationEvent.ScrollToMessage(flow.value.size - 1))
        }
        // Cancels the previous markMessagesAsRead job before a new one is stored.
        model.readMessagesJob?.cancel()
        model.readMessagesJob = model.launchSafely(
            model,
            null,
            { model.markMessagesAsRead() },
            { InitErrorHandler(0)(it) },
            null,
        )
        fragment.keyboardAwareAppBar?.scheduleUpdate()
    }
}
