/*
 * Shows the scroll-to-bottom button, or sets it GONE so it takes no layout space.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.view.View
import app.databinding.ChatScreenBinding

private suspend fun onFabVisibilityChanged(binding: ChatScreenBinding, visible: Boolean) {
    binding.fabScrollToBottom.visibility = if (visible) View.VISIBLE else View.GONE
}
