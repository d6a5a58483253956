/*
 * Handles the photo screen's Close event. It first makes the analytics call, then queues one
 * PhotoAction on a buffered channel, which is exposed to readers as effects. A factory built with
 * Dagger assisted injection supplies the chat id at runtime, while the ErrorReporter comes from
 * the dependency graph.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.play_billing.a_2
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.logging.ErrorReporter

class FullScreenPhotoViewModel(
    private val chatId: String?,
    private val analytics: ErrorReporter
) : BaseViewModel() {

    /**
     * Buffered, so actions sent before anyone collects are kept. receiveAsFlow hands each action
     * to only one collector, and each action is consumed once.
     */
    val events: Channel<PhotoAction> = Channel(Channel.BUFFERED)
    val effects: Flow<PhotoAction> = events.receiveAsFlow()

    fun onEvent(event: FullScreenPhotoEvent) {
        when (event) {
            FullScreenPhotoEvent.Close -> {
                a_2.o(analytics, "chat_FullScreenPhotoClose", null, null, 6)
                // With a request key, closing posts it as a fragment result, otherwise Back. The trySend result is ignored, so an action is dropped if the buffer is
                // full.
                events.trySend(
                    chatId?.let { requestKey ->
                        PhotoAction.Result2(
                            requestKey = requestKey,
                        )
                    } ?: PhotoAction.Back
                )
            }
        }
    }

    class FullScreenPhotoViewModelFactory @AssistedInject constructor(
        @Assisted("chatId") private val chatId: String?,
        private val analytics: ErrorReporter
    ) : ViewModelProvider.Factory {

        /**
         * Dagger generates this. The "chatId" label must match the one on the constructor
         * parameter so that the runtime value reaches it.
         */
        @AssistedFactory
        interface FactoryCreator {
            fun create(
                @Assisted("chatId") chatId: String?
            ): FullScreenPhotoViewModelFactory
        }

        /**
         * modelClass is never checked and the cast is unchecked, so this factory must only be
         * asked for FullScreenPhotoViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FullScreenPhotoViewModel(
                chatId = chatId,
                analytics = analytics,
            ) as T
        }
    }
}
