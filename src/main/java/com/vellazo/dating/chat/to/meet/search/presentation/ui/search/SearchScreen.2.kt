/*
 * Renders search state as a two-column lazy grid built from its blocks in list order, forwarding
 * taps as SearchEvent values through one remembered callback. Header and info blocks span both
 * columns, while each profile model takes one cell. The grid's first visible index is saved and
 * restored, and changes in the last visible index drive next-page requests.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import com.valrovio.chat.to.flirt.R
import kotlinx.coroutines.flow.collectLatest
import app.search.SearchState

@Composable
fun SearchScreen(state: SearchState, dispatchEvent: (SearchEvent) -> Unit) {
    // Remembered with no keys, so one lambda instance survives recompositions and keeps calling
    // the dispatchEvent from the first composition.
    val onEvent = remember { { event: SearchEvent -> dispatchEvent(event) } }

    // Persist the scroll position across navigation (back stack entry return).
    val scrollPositions = rememberSaveable { mutableMapOf<String, Int>() }
    // LazyGridState.Saver restores saved state after recreation; the map entry only seeds the
    // index when nothing is saved, defaulting to index 0.
    val gridState = rememberSaveable(saver = LazyGridState.Saver) {
        LazyGridState(firstVisibleItemIndex = scrollPositions["SearchScreen"] ?: 0)
    }
    DisposableEffect(gridState) {
        // On leaving composition, the first visible index is written back under the key read
        // above.
        onDispose { scrollPositions["SearchScreen"] = gridState.firstVisibleItemIndex }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        state.blocks.fastForEach {
            when (it) {
                is SearchBlock.Header -> item(span = { GridItemSpan(2) }) {
                    SearchHeader(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                        specialOffer =
                            if (state.user.shouldPresentSpecialOffer && state.specialOffer != null) {
                                // The header gets an offer only when the user flag is set and an
                                // offer exists; if either is missing, it gets null.
                                state.specialOffer
                            } else {
                                null
                            },
                        searchFilterEnabled = state.isSearchFilterEnabled,
                        onSearchClicked = { onEvent(SearchEvent.OnFilterClicked(R.id.settings)) },
                        onSpecialOfferClicked = { onEvent(SearchEvent.OnSpecialOfferClicked) },
                        onAvatarClicked = { onEvent(SearchEvent.OnAvatarClicked) },
                        onCoinsIconClicked = { onEvent(SearchEvent.OnAddCoinClicked) },
                        onConfirmEmailClicked = { onEvent(SearchEvent.OnConfirmEmailClicked) },
                        content = state.content,
                    )
                }

                is SearchBlock.Info -> item(span = { GridItemSpan(2) }) {
                    // Only the no-connection block has an action, a retry that dispatches
                    // OnRetryClicked; ERROR and EXTENSION_ERROR render the same ErrorBlock.
                    when (it.type) {
                        SearchBlockType.NO_INTERNET_CONNECTION -> NoInternetConnectionBlock(it.text) {
                            onEvent(SearchEvent.OnRetryClicked)
                        }
                        SearchBlockType.LOADING -> LoadingBlock()
                        SearchBlockType.NO_DATA -> NoDataBlock(it.text)
                        SearchBlockType.ERROR -> ErrorBlock(it.text)
                        SearchBlockType.EXTENSION_ERROR -> ErrorBlock(it.text)
                    }
                }

                is SearchBlock.Profiles -> items(it.models) {
                    // Each profile fills one column, and both callbacks take the publicId supplied
                    // by the item.
                    BlindDateProfileItem(
                        modifier = Modifier.fillMaxWidth(),
                        blindDate = it.blindDate,
                        onStartChatClicked = { publicId ->
                            onEvent(SearchEvent.OnStartChat(publicId))
                        },
                        onProfileClicked = { publicId ->
                            onEvent(SearchEvent.OnProfileClicked(publicId))
                        },
                    )
                }
            }
        }
    }

    LaunchedEffect(gridState) {
        // snapshotFlow emits only when this index changes, for example 5 then 7, and gives 0 while
        // nothing is laid out.
        snapshotFlow {
            val visibleItems = gridState.layoutInfo.visibleItemsInfo
            if (visibleItems.isNotEmpty())
                visibleItems.last().index else 0
        }
            .collectLatest {
                // OnLoadNextPage is dispatched for the first value and every later change,
                // whatever the scroll direction; SearchViewModel.handleEvent ignores it while
                // isNextPageLoading is set.
                onEvent(SearchEvent.OnLoadNextPage)
            }
    }
}
