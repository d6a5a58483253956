/*
 * Its parameters match a flow onStart action. It turns loading on and clears any earlier error
 * flag, leaving blocks unchanged.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RefreshStartLambda(val viewModel: SearchViewModel) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        viewModel.mutableState.update {
            it.copy(
                isLoading = true,
                isError = false
            )
        }
    }
}
