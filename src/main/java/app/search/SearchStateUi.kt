/*
 * Immutable UI state for the search screen; its defaults describe an idle screen with no blocks,
 * no first-page or next-page loading, and no error.
 */
package app.search

import androidx.compose.runtime.Immutable
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class SearchStateUi(
    val isLoading: Boolean = false,
    val blocks: ImmutableList<SearchItem> = persistentListOf(),
    val isNextPageLoading: Boolean = false,
    val isError: Boolean = false,
)
