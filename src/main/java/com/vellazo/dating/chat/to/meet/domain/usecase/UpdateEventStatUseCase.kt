/*
 * Loads a page of events through the injected suspend action and, only when that load succeeds,
 * hands the events on to several consumers in a fixed order. Each consumer runs on the IO
 * dispatcher. First it updates mutual-match notifications, then it reloads user settings, then it
 * refreshes the chats that message events point to, and last it offers the events to the event
 * channel. All of these steps share one runCatching, so an exception in any step skips the steps
 * after it.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.common.action.SuspendAction
import app.core2.UserRepository
import app.events2.EventChannel
import chat.data.ChatDataSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.EventTag
import app.model.Events
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import notification.NotificationRepository

class UpdateEventStatUseCase(
    private val chatRepository: ChatDataSource,
    private val eventRepository: SuspendAction,
    private val moneyManager: UserRepository,
    private val notificationEventMediator: EventChannel,
    private val notificationSender: NotificationRepository
) : UseCase<Unit, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Unit) = execute()

    private suspend fun execute() {
        // The result is cast to Result<Events>, and only the success branch is handled, so a
        // failed load leaves everything untouched.
        @Suppress("UNCHECKED_CAST")
        (eventRepository.run() as Result<Events>).onSuccess { eventPage ->
            // Failures while processing the loaded events are ignored
            runCatching {
                // updateMutual is called at most once per page, no matter how many mutual likes
                // there are: three mutual likes give a count of 3, which triggers a single call.
                eventPage
                    .events
                    .count { it.tag == EventTag.LIKE && it.isMutual }
                    .takeIf { it > 0 }
                    ?.also { notificationSender.updateMutual() }
                // Settings reload on every successful load, even when the page holds no events.
                moneyManager.loadSettings()
                // Two message events with the same publicId trigger only one updateChat call.
                eventPage
                    .events
                    .filter { it.tag == EventTag.MESSAGE }
                    .distinctBy { it.publicId }
                    .forEach { message ->
                        chatRepository.updateChat(message.publicId)
                    }
                if (eventPage.events.isNotEmpty()) {
                    notificationEventMediator.offerEvents(eventPage.events)
                }
            }
        }
    }
}
