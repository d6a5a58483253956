/*
 * Only a PurchaseSuccess whose product id equals pendingMessageId is acted on, and all other
 * events are ignored. After a match, the held text, the message id and the video flag are all
 * reset.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import billing.PurchaseEvent
import com.vellazo.dating.chat.to.meet.core.base.launchRequest

internal fun ChatViewModel.handleBillingAction(event: PurchaseEvent) {
    when (event) {
        is PurchaseEvent.PurchaseSuccess -> {
            val id = event.productId
            // Only the purchase this chat is waiting for is handled
            if (id == pendingMessageId) {
                // The first match wins. A tracked pending purchase is only dropped; otherwise a
                // video unlock reloads the chat; otherwise the held text is resent.
                when {
                    pendingPurchases.containsKey(id) ->
                        pendingPurchases.remove(id)

                    videoUnlockPending ->
                        refreshChat()

                    pendingMessageText != null -> {
                        // The text is copied to a local so the resend lambda keeps it even if it
                        // runs after the reset below.
                        val messageText = pendingMessageText!!
                        launchRequest(
                            this,
                            { updateUserUseCase(Unit) },
                            { resendMessage(chatId, messageText) },
                            { setFeaturesForUser() },
                            { ChatFlagOffAction(it) }
                        )
                    }
                }
                pendingMessageText = null
                pendingMessageId = null
                videoUnlockPending = false
            }
        }

        else -> {}
    }
}
