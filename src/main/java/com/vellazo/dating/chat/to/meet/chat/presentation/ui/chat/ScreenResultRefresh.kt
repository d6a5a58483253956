/*
 * Refreshes the chat by delegating straight to refreshChat on the view model.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

fun ChatViewModel.screenResultRefresh() {
    refreshChat()
}
