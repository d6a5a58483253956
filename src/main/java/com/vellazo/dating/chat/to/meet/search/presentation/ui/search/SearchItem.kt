package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.compose.runtime.Immutable
import items.ProfileCardItem
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface SearchItem {

    /**
     * Profile defaults its id to the card's id.
     */
    val id: String

    @Immutable
    data class RecommendedProfiles(
        override val id: String,
        val profiles: ImmutableList<ProfileCardItem>
    ) : SearchItem

    /**
     * RefreshCombineLambda sets exactly one padding flag, from the card's position in its run.
     */
    @Immutable
    data class Profile(
        val isStartPadding: Boolean,
        val isEndPadding: Boolean,
        val item: ProfileCardItem,
        override val id: String = item.id
    ) : SearchItem
}
