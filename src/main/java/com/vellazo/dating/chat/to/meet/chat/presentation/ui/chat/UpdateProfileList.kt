package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chatprofile.ChatProfileAdapter

/**
 * The whole list is passed each time, and an empty list is passed on unchanged.
 */
internal suspend fun updateProfileList(profileAdapter: ChatProfileAdapter, items: List<ProfileWithStatusUi>) {
    profileAdapter.setItems(items)
}
