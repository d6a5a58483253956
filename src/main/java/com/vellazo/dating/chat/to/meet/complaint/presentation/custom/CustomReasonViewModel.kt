/*
 * Holds a free-text complaint reason and submits it as a report. The typed reasonText and the
 * private isSending flag together drive isEnabledSendButton. onSendClicked sends publicId,
 * reasonId and the current text through ReportUseCase, then queues either a navigation or an error
 * event that the screen reads through eventFlow. The nested Factory supplies publicId and reasonId
 * at runtime and reportUseCase by injection.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.custom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import com.vellazo.dating.chat.to.meet.core.base.launchRequest

class CustomReasonViewModel(
    val publicId: String,
    val reasonId: Int,
    val reportUseCase: ReportUseCase,
) : BaseViewModel() {

    class Factory @AssistedInject constructor(
        @Assisted("publicId") private val publicId: String,
        @Assisted("reasonId") private val reasonId: Int,
        private val reportUseCase: ReportUseCase,
    ) : ViewModelProvider.Factory {

        /**
         * Assisted parameters bind by their key strings rather than position, so build's reversed
         * order still works while the keys match the constructor's.
         */
        @AssistedFactory
        interface FactoryBuilder {
            fun build(
                @Assisted("reasonId") reasonId: Int,
                @Assisted("publicId") publicId: String
            ): Factory
        }

        /**
         * modelClass is ignored and a CustomReasonViewModel is always returned, so request only
         * that type from this factory.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CustomReasonViewModel(
                reasonId = reasonId,
                publicId = publicId,
                reportUseCase = reportUseCase,
            ) as T
        }
    }

    /**
     * trySend never suspends; buffered events wait until collected, and receiveAsFlow delivers
     * each one to a single collector.
     */
    val events = Channel<CustomReasonEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    private val isSending = MutableStateFlow(false)
    val sendingState = isSending.asStateFlow()

    val reasonText = MutableStateFlow("")

    // Enabled once the reason is longer than 5 characters and no report is being sent.
    val isEnabledSendButton = reasonText.flatMapLatest { reason ->
        isSending.map { reason.length > 5 && !it }
    }

    fun onSendClicked() {
        // The four lambdas set the sending flag, run the request, forward an ErrorMessage, and
        // clear the flag.
        launchRequest(
            { isSending.value = true },
            {
                // The text is read once here, so edits made after the click are not sent.
                reportUseCase.invoke(
                    param = ReportUseCase.Param(
                        publicId = publicId,
                        reasonId = reasonId,
                        customMessage = reasonText.value,
                    )
                )
                // Reached only if invoke returns without throwing.
                events.trySend(
                    CustomReasonEvent.ShowScreen(
                        ActionOnlyNavDirections(
                            R.id.toResult
                        )
                    )
                )
            },
            { events.trySend(CustomReasonEvent.ShowErrorMessage(it)) },
            { isSending.value = false },
        )
    }
}
