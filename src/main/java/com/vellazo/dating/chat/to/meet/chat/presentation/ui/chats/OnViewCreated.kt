/*
 * The initial load delegates entirely to updateProfiles.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

internal suspend fun ChatsViewModel.loadOnCreate() {
    updateProfiles()
}
