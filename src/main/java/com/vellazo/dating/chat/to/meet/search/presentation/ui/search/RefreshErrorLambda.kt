/*
 * Logs the failure and sets the state to not loading with the error flag on, leaving blocks as
 * they were. Its parameters match a flow catch handler.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logging.Logger

class RefreshErrorLambda(val viewModel: SearchViewModel) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        Logger.error(error, "Could not search users")
        viewModel.mutableState.update {
            it.copy(
                isLoading = false,
                isError = true
            )
        }
    }
}
