/*
 * Shows the given count as the badge number on the scroll-to-bottom button.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding

private suspend fun onBadgeCountChanged(binding: ChatScreenBinding, count: Int) {
    binding.fabScrollToBottom.badgeNumber = count
}
