/*
 * Rebuilds the whole chats screen state from the profiles, the dialog snapshot and the current
 * user, then publishes it with a compare-and-set retry loop. The visibility flags come from the
 * unfiltered dialog data. Only the dialog rows follow the favorites filter.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import app.chat.list.ChatListItem
import app.chat.list.WantChatItem
import app.chat.model.ChatDialog
import chats.ChatsState
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User

internal fun ChatsViewModel.applyChats(
    profiles: List<Profile>,
    chatDialog: ChatDialog,
    user: User?,
    showOnlyFavorites: Boolean,
) {
    // Reads the current state, builds a replacement and retries until compareAndSet swaps it in;
    // newState does not depend on old, which is read only for the swap.
    while (true) {
        val old = uiState.value
        val wantChatItems = profiles.map { profile ->
            WantChatItem(profile)
        }
        val chatItems = buildList {
            chatDialog.mutual?.let {
                add(ChatListItem.MatchItem(it))
            }
            // showOnlyFavorites narrows only the dialog list; the mutual match item is kept either way.
            val chats = chatDialog.chats.filter {
                if (showOnlyFavorites.not()) {
                    true
                } else {
                    it.user.isFavorite
                }
            }
            addAll(
                chats.map { chat ->
                    ChatListItem.DialogItem(chat)
                }
            )
        }

        // Uses the unfiltered chats: with showOnlyFavorites on and two non-favorite chats,
        // emptyDialogs is false, so isChatsVisible is true while chatItems holds only the match
        // item, if there is one.
        val emptyDialogs =
            chatDialog.mutual == null && chatDialog.chats.isEmpty()
        // With no profiles, no mutual and no chats, the empty state shows and the banner is
        // hidden.
        val isEmptyStateVisible = wantChatItems.isEmpty() && emptyDialogs
        val isWantChatsVisible = wantChatItems.isNotEmpty()
        val isChatsVisible = emptyDialogs.not()
        val isBannerVisible = wantChatItems.isNotEmpty() || emptyDialogs.not()
        // Counts every chat, ignoring showOnlyFavorites.
        val chatCount = chatDialog.chats.size
        // A null user leaves avatar null.
        val avatar = user?.let { chatsScreenCreator.imageManager.describeProfile(it.profile) }

        val newState = ChatsState(
            wantChatItems = wantChatItems,
            chatItems = chatItems,
            isError = false,
            isLoading = false,
            isEmptyStateVisible = isEmptyStateVisible,
            isWantChatsVisible = isWantChatsVisible,
            isChatsVisible = isChatsVisible,
            isBannerVisible = isBannerVisible,
            chatCount = chatCount,
            avatar = avatar
        )
        if (uiState.compareAndSet(old, newState)) {
            break
        }
    }
}
