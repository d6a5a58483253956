/*
 * One-off events the search view model emits for the view: clearing, going back, navigating,
 * refreshing, or showing a message.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

sealed class SearchChatEffect {
    object ClearSearch : SearchChatEffect()

    object Back : SearchChatEffect()

    data class ShowFullScreen(val navDirections: NavDirections) : SearchChatEffect()

    object Refresh : SearchChatEffect()

    /**
     * searchChat sends this when the search use case throws.
     */
    data class ShowMessage(val errorMessage: ErrorMessage) : SearchChatEffect()

}
