/*
 * Passes the selected profile's publicId to setFavoriteUseCase; the event's flag is not read.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import com.vellazo.dating.chat.to.meet.chat.domain.SetFavoriteUseCase

internal suspend fun ChatsViewModel.setFavorite(selected: ProfileEvent.ProfileSelected) {
    setFavoriteUseCase(
        SetFavoriteUseCase.Param(selected.publicId)
    )
}
