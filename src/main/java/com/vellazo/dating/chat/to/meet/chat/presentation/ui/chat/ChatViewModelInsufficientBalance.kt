/*
 * Handles an insufficient-balance error by resending through billing when it can, and otherwise by
 * opening a special offer.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.chat.common.model.ChatError

internal suspend fun ChatViewModel.insufficientBalance(
    query: String?,
    error: ChatError.InsufficientBalance,
) {
    // Both flags are set before either branch runs, so they hold whether the resend or the offer
    // path follows.
    userScrolled = true
    balanceChecked = true
    // A null query falls back to the billing facade, and a null or empty result sends control to
    // the else branch.
    val finalQuery = query ?: billingFacade.queryBilling()
    if (billingRepository.isReady() && finalQuery != null && finalQuery.isNotEmpty()) {
        pendingMessageId = error.messageId
        sendMessage(finalQuery)
    } else {
        events.send(
            ChatNavigationEvent.NavigateToGallery(navigator.toSpecialOffer(null))
        )
    }
}
