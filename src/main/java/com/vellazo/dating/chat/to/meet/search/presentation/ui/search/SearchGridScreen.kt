package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.search.SearchBlockItem

/**
 * The search results in two columns: a profile card takes one cell, a recommended-profiles row
 * spans both. When the grid can no longer scroll forward the next page is asked for.
 */
@Composable
fun SearchScreen(viewModel: SearchViewModel, onEvent: (SearchEvent) -> Unit) {
    val state by viewModel.state.collectAsState()
    val gridState = rememberLazyGridState()
    LaunchedEffect(gridState) { observeLoadNextPage(gridState, onEvent) }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
    ) {
        items(
            count = state.blocks.size,
            span = { index ->
                GridItemSpan(if (state.blocks[index] is SearchItem.RecommendedProfiles) maxLineSpan else 1)
            },
        ) { index -> SearchBlockItem(index, state.blocks, onEvent) }
    }
}
