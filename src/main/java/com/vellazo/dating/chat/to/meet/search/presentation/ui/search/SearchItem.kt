/*
 * Items of the search list: either one profile card with start and end padding flags, or a block
 * holding several ProfileUi. Every type is marked @Immutable for Compose.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.compose.runtime.Immutable
import app.profile2.ProfileUi
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface SearchItem {

    /**
     * Profile defaults its id to the card's user id.
     */
    val id: String

    /**
     * The id must be supplied here; RefreshCombineLambda builds it from the list position.
     */
    @Immutable
    data class RecommendedProfiles(
        override val id: String,
        val profiles: ImmutableList<ProfileUi>
    ) : SearchItem

    @Immutable
    data class Profile(
        val isStartPadding: Boolean,
        val isEndPadding: Boolean,
        val item: ProfileUi,
        override val id: String = item.userId
    ) : SearchItem
}
