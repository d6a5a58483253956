package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import ui.message.ErrorMessage

/**
 * These are the loading states of the screen. Only Error carries data.
 */
internal sealed interface ShopEvent {
    object Idle : ShopEvent
    object Loading : ShopEvent
    class Error(val errorMessage: ErrorMessage) : ShopEvent
    object Ready : ShopEvent
    object PurchaseCompleted : ShopEvent

}
