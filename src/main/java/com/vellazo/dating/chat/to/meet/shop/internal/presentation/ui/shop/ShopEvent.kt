package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.navigation.NavDirections
import ui.message.ErrorMessage

/**
 * The loading states of the screen and the one-off effects it acts on; Error, Navigate and Close carry data.
 */
internal sealed interface ShopEvent {
    object Idle : ShopEvent
    object Loading : ShopEvent
    class Error(val errorMessage: ErrorMessage) : ShopEvent
    object Ready : ShopEvent
    object PurchaseCompleted : ShopEvent
    class Navigate(val directions: NavDirections) : ShopEvent
    class Close(val direction: NavDirections) : ShopEvent
    object NavigateBack : ShopEvent

}
