/*
 * Holds one snapshot of the shop screen: its status flags, coin count, list items, navigation icon
 * visibility and an optional index to scroll to. @Immutable lets Compose treat it as stable.
 */
package app.shop.ui

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopListItem

@Immutable
data class ShopState(
    val isLoading: Boolean,
    val isError: Boolean,
    val coins: Int,
    val items: ImmutableList<ShopListItem>,
    val isNavigationIconVisible: Boolean,
    val scrollToItem: Int?,
)
