/*
 * Logs a failed product load, then lets the state mapper derive an error state from the current
 * one.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import kotlinx.coroutines.flow.update
import logging.Logger2

internal fun handleRefreshError(viewModel: ShopViewModel, error: Throwable) {
    Logger2.error(error, "Could not load products")
    viewModel.mutableState
        .update { currentState ->
            viewModel.stateMapper.withError(
                state = currentState,
            )
        }
}
