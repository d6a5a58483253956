/*
 * Replaces the profile list adapter's contents with the given items.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chatprofile.ChatProfileAdapter
import chatprofile.ChatProfileItem

internal suspend fun updateProfileList(profileAdapter: ChatProfileAdapter, items: List<ChatProfileItem>) {
    profileAdapter.setItems(items)
}
