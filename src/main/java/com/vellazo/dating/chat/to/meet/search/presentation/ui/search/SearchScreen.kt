package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot

// Requests the next page each time the grid can no longer scroll forward.
suspend fun observeLoadNextPage(gridState: LazyGridState, onAction: (SearchEvent) -> Unit) {
    // Fires once per change to false, including an initial false. A grid too short to scroll asks
    // only once until it becomes scrollable again.
    snapshotFlow { gridState.canScrollForward }
        .distinctUntilChanged()
        .filterNot { it }
        .collectLatest { onAction(SearchEvent.OnLoadNextPage) }
}
