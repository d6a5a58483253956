/*
 * Enables or disables the mic button according to the enabled flag.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding

private suspend fun onSendEnabledChanged(binding: ChatScreenBinding, enabled: Boolean) {
    binding.micButton.isEnabled = enabled
}
