package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.SetFavoriteUseCase

/**
 * Отмечает текущего собеседника избранным, затем обновляет состояние чата.
 */
internal suspend fun ChatViewModel.setFavorite() {
    // The refresh runs only after this returns, so the new state includes the favorite mark. If it
    // throws, no refresh happens.
    setFavoriteUseCase.invoke(SetFavoriteUseCase.Param(this.userId))
    refreshChatState()
}
