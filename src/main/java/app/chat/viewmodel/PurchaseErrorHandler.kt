/*
 * Reports failures of chat purchase and favorite actions, with kind, set at construction, choosing
 * the case. Each case logs the throwable and sends a ShowError event on viewModel.events. That
 * event is built by ErrorMapper from the throwable and a string resource. Only a failed profile
 * purchase is also recorded through the view model's analytics.
 */
package app.chat.viewmodel

import error.ErrorTextResolver
import logging.Logger2
import app.ui2.ErrorMapper
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel

class PurchaseErrorHandler(
    private val viewModel: ChatViewModel,
    // 0: profile purchase, 1: favorite update, other: purchase
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        when (kind) {
            0 -> {
                Logger2.logError(p1, "Could not purchase profile")
                with(viewModel) {
                    analytics.recordException(p1, null)
                    // The result of trySend is ignored, so an error event the channel cannot
                    // accept at once is dropped.
                    events.trySend(
                        ChatNavigationEvent.ShowError(
                            ErrorMapper.toErrorMessage(
                                p1,
                                R.string.cant_unlock_profile
                            )
                        )
                    )
                }
            }
            1 -> {
                Logger2.logError(p1, "Could not update favorite")
                viewModel.events.trySend(
                    ChatNavigationEvent.ShowError(
                        ErrorMapper.toErrorMessage(
                            p1,
                            R.string.could_not_set_favorite
                        )
                    )
                )
            }
            else -> {
                Logger2.logError(p1, "Could not purchase")
                viewModel.events.trySend(
                    ChatNavigationEvent.ShowError(
                        ErrorMapper.toErrorMessage(
                            p1,
                            ErrorTextResolver.messageResIdFor(p1)
                        )
                    )
                )
            }
        }
    }
}
