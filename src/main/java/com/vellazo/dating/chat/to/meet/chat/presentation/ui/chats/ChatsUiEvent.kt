/*
 * User actions from the chats screen: a selected resource id, a flag toggle, and retry, banner and
 * avatar clicks.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import androidx.annotation.IdRes

sealed interface ChatsUiEvent {
    class IdSelected(@IdRes val resId: Int) : ChatsUiEvent
    class FlagChanged(val enabled: Boolean) : ChatsUiEvent
    data object OnRetryClicked : ChatsUiEvent
    data object OnBannerClicked : ChatsUiEvent
    data object OnAvatarClicked : ChatsUiEvent
}
