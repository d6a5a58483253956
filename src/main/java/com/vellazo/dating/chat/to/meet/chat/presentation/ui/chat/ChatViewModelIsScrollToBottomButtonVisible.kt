/*
 * The button shows when scrolling down is possible and userScrolled is still false.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

internal fun ChatViewModel.isScrollToBottomButtonVisible(canScrollToBottom: Boolean): Boolean {
    return canScrollToBottom && !userScrolled
}
