/*
 * Logs a failed refresh, then sets the error on and loading off, retrying compareAndSet until it
 * applies to the current state.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import chats.ChatsState
import logging.Logger2

internal suspend fun ChatsViewModel.onRefreshError(error: Throwable) {
    Logger2.error(error, "Could not refresh data")
    while (true) {
        val old: ChatsState = uiState.value
        if (uiState.compareAndSet(
                old,
                ChatsState.withErrorAndLoading(old, true, false)
            )
        ) {
            break
        }
    }
}
