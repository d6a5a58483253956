/*
 * Turns a chat failure into user-facing effects, with the case fixed by kind at construction. A
 * failed resend is logged and then sent as a one-off event on viewModel.events. A
 * ChatError.InsufficientBalance becomes navigation to the special-offer screen, and any other
 * error becomes an error message. A failed refresh is logged, replaces the view model's whole
 * state with ChatState.Error and sets requestedPageSize to null.
 */
package app.chat.viewmodel

import logging.Logger2
import app.ui2.ErrorMapper
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatState
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel

class ChatErrorHandler(
    private val viewModel: ChatViewModel,
    // 0 handles a failed resend, any other value a failed refresh
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        when (kind) {
            0 -> {
                Logger2.logError(p1, "Could not resend message")
                // Only the balance error leads to the offer screen. The result of trySend is
                // ignored, so an event the channel cannot take at once is lost without an error.
                if (p1 is ChatError.InsufficientBalance) {
                    viewModel.events.trySend(ChatNavigationEvent.NavigateToGallery(viewModel.navigator.toSpecialOffer(null)))
                } else {
                    viewModel.events.trySend(ChatNavigationEvent.ShowError(
                        ErrorMapper.toErrorMessage(
                            p1,
                            R.string.could_not_send_message
                        )
                    ))
                }
            }
            else -> {
                Logger2.logError(p1, "Could not refresh chat")
                with(viewModel) {
                    // The Error state takes the place of whatever list was shown, so the chat
                    // content is replaced by the failure.
                    mutableState.value = ChatState.Error(p1)
                    requestedPageSize.value = null
                }
            }
        }
    }
}
