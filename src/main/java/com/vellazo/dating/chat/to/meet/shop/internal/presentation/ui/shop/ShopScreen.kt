/*
 * Builds the shop UI from a ShopState and passes every user action to one callback as a
 * ShopAction. ShopRoot picks the error layout first, then the loading layout, and otherwise the
 * list. Each layout begins with the same top bar. The list layout also carries out scroll requests
 * found in the state and reports each one back. ShopRoot sends Init once, when it enters the
 * composition.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.uikit.widget.utils.rememberAlphaPlaceholder
import app.shop.ui.ShopComposables
import app.shop.ui.ShopState
import app.theme.LocalAppColors
import uicommon.ShopFooterButton

@Composable
fun ShopScreen(
    state: ShopState,
    onEvent: (ShopAction) -> Unit,
) {
    // Kept across recompositions, so the scroll position survives state updates and the scroll
    // effect below can move the same list.
    val listState = rememberLazyListState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ShopTopBar(state = state, onEvent = onEvent)

        // weight(1f) gives the list the height left under the top bar, so rows scroll beneath it
        // and do not push it away.
        LazyColumn(
            modifier = Modifier
                .weight(1f),
            state = listState,
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Keys come from each item's id, so a row keeps its place and remembered state when
            // items are added or moved. Ids must be unique, because LazyColumn rejects duplicate
            // keys.
            items(
                count = state.items.size,
                key = IndexedItemMapper({ item -> (item as ShopListItem).id }, state.items),
                contentType = ItemLookup(state.items)
            ) { index ->
                ShopItemContent(
                    items = state.items,
                    onEvent = onEvent
                ).invoke(this, index)
            }
        }
    }

    // Restarts whenever scrollToItem changes, and a null value does nothing. For example, a value
    // of 3 scrolls row 3 to the top and then reports back.
    LaunchedEffect(state.scrollToItem) {
        state.scrollToItem?.let { serviceType ->

            listState.scrollToItem(serviceType)
            // Sent only after scrollToItem has finished, so the request is acknowledged once the
            // list has actually moved.
            onEvent.invoke(ShopAction.ScrollHandled)
        }
    }
}



@Composable
fun ShopFooter(
    state: ShopState,
    onEvent: (ShopAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) { ShopTopBar(state, onEvent)
        // The error layout offers no list, only the top bar and a Retry action.
        ShopFooterButton(
            onClick = { onEvent(ShopAction.Retry) }
        )
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShopTopBar(
    state: ShopState,
    onEvent: (ShopAction) -> Unit,
) {
    val colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.cerulean)

    // WindowInsets(0.dp) turns off the bar's own inset padding, so it sits right at the top of the
    // column.
    TopAppBar(
        title = { ShopComposables.Title() },
        navigationIcon = {
            ShopComposables.BackButton(
                state = state,
                onBack = { onEvent(ShopAction.Back) }
            )
        },
        actions = { ShopComposables.Balance(state = state) },
        windowInsets = WindowInsets(0.dp),
        colors = colors
    )

}

@Composable
fun ShopLoadingContent(
    state: ShopState,
    onEvent: (ShopAction) -> Unit,
) {
    // The value is read inside graphicsLayer, so a change to it redraws the layer without
    // recomposing the placeholder rows.
    val alpha = rememberAlphaPlaceholder()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) { ShopTopBar(state, onEvent)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { this.alpha = alpha.value },
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            ShopComposables.placeholders(this)
        }
    }
}


@Composable
fun ShopRoot(
    state: ShopState,
    dispatchEvent: (ShopAction) -> Unit
) {
    // Kept for the whole composition, so children always get the same callback instance.
    val onEvent: (ShopAction) -> Unit = remember { { event: ShopAction -> dispatchEvent(event) } }

    when {

        // Checked before isLoading, so a state that has both flags set shows the error layout.
        state.isError -> ShopFooter(state, onEvent)

        state.isLoading -> ShopLoadingContent(state, onEvent)
        else -> ShopScreen(state, onEvent)

    }

    // The Unit key runs this block once, when ShopRoot enters the composition. Init is then sent
    // after the first layout has been chosen. Disposal releases nothing.
    DisposableEffect(Unit) {
        onEvent(ShopAction.Init)
        DisposableNoOp()
    }
}
