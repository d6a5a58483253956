package app.search

import androidx.compose.runtime.Immutable
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchItem
import lists.ObservableList
import listimpl.EmptyLists

/**
 * The defaults describe a screen that is not loading, has no items and has no error.
 */
@Immutable
data class SearchStateUi(
    val isLoading: Boolean = false,
    val blocks: ObservableList<SearchItem> = EmptyLists.EMPTY,
    val isNextPageLoading: Boolean = false,
    val isError: Boolean = false,
)
