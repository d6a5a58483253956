package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.SearchBlockItem
import app.search.SearchStateUi

// Requests the next page each time the grid can no longer scroll forward.
suspend fun observeLoadNextPage(gridState: LazyGridState, onAction: (SearchEvent) -> Unit) {
    // Fires once per change to false, including an initial false. A grid too short to scroll asks
    // only once until it becomes scrollable again.
    snapshotFlow { gridState.canScrollForward }
        .distinctUntilChanged()
        .filterNot { it }
        .collectLatest { onAction(SearchEvent.OnLoadNextPage) }
}

/**
 * The search screen's results (the screen SearchScreen.2.kt draws, over the state SearchViewModel
 * builds): profile cards two to a row and recommended-profile rows across both columns, each drawn
 * by SearchBlockItem. The second design's header, loading and error blocks are the fragment's
 * toolbar, shimmer and error views. The scroll position is kept across navigation, and the next
 * page is asked for each time the grid can no longer scroll forward.
 */
@Composable
fun SearchScreen(state: SearchStateUi, dispatchEvent: (SearchEvent) -> Unit) {
    // Remembered without keys, so children keep one stable callback (the first composition's).
    val onEvent = remember { { event: SearchEvent -> dispatchEvent(event) } }

    // Persist the scroll position across navigation (back stack entry return).
    val scrollPositions = rememberSaveable { mutableMapOf<String, Int>() }
    val gridState = rememberSaveable(saver = LazyGridState.Saver) {
        // Starts at index 0 when nothing is stored under the "SearchScreen" key.
        LazyGridState(firstVisibleItemIndex = scrollPositions["SearchScreen"] ?: 0)
    }
    DisposableEffect(gridState) {
        onDispose { scrollPositions["SearchScreen"] = gridState.firstVisibleItemIndex }
    }
    LaunchedEffect(gridState) { observeLoadNextPage(gridState, onEvent) }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(
            count = state.blocks.size,
            span = { index ->
                GridItemSpan(if (state.blocks[index] is SearchItem.RecommendedProfiles) maxLineSpan else 1)
            },
        ) { index -> SearchBlockItem(index, state.blocks, onEvent) }
    }
}
