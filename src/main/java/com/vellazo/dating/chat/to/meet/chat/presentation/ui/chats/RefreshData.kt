/*
 * Marks the state as loading with the error cleared, then updates profiles and chats.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import chats.ChatsState

internal suspend fun ChatsViewModel.refreshData() {
    // Retries so the loading flag lands on the latest state.
    while (true) {
        val old: ChatsState = uiState.value
        if (uiState.compareAndSet(
                old,
                ChatsState.withErrorAndLoading(old, false, true)
            )
        ) {
            break
        }
    }
    updateProfiles()
    // getOrThrow rethrows a failed result to the caller.
    updateChatsUseCase(Unit).getOrThrow()
}
