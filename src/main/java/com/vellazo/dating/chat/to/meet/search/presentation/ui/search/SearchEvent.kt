/*
 * Lists the actions the search UI reports to its handler: classes carry a user's publicId or an
 * Android id resource, and actions without data are singleton data objects.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.annotation.IdRes

sealed interface SearchEvent {

    class OnStartChat(val publicId: String) : SearchEvent

    class OnProfileClicked(val publicId: String) : SearchEvent

    /**
     * publicId identifies the selected user.
     */
    class OnUserSelected(val publicId: String) : SearchEvent

    data object OnSpecialOfferClicked : SearchEvent

    data object OnConfirmEmailClicked : SearchEvent

    data object OnRetryClicked : SearchEvent

    data object OnLoadNextPage : SearchEvent

    data object OnAvatarClicked : SearchEvent

    data object OnAddCoinClicked : SearchEvent

    class OnFilterClicked(@IdRes val id: Int) : SearchEvent
}
