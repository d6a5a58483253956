/*
 * Enables or disables the emoji button on the chat screen binding.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding

private suspend fun onAttachEnabledChanged(binding: ChatScreenBinding, enabled: Boolean) {
    binding.emojiButton.isEnabled = enabled
}
