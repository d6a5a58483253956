/*
 * Marks the shop as loading by passing the current state through the state mapper's loading
 * transform.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import kotlinx.coroutines.flow.update

internal fun startRefreshLoading(viewModel: ShopViewModel) {
    viewModel.mutableState.update { currentState ->
        val updatedState = viewModel.stateMapper.withLoading(currentState)
        updatedState
    }
}
