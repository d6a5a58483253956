package app.compose

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Converts recovery UI events into one-shot effects sent through a buffered channel.
 */
class RecoveryViewModel : BaseViewModel() {

    val events = Channel<RecoveryEffect>(capacity = Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each effect to only one collector; trySend never suspends and fails
     * when the buffer is full.
     */
    val eventFlow: Flow<RecoveryEffect> = events.receiveAsFlow()

    // The close button acknowledges the info, which dismisses the dialog.
    fun dispatchEvent(event: RecoveryUiEvent) {
        when (event) {
            RecoveryUiEvent.Acknowledge -> events.trySend(RecoveryEffect.Dismiss)
        }
    }
}
