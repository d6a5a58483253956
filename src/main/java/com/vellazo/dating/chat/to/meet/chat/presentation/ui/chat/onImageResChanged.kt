/*
 * Sets the mic button's image to the given drawable resource ID.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding

private suspend fun onImageResChanged(binding: ChatScreenBinding, res: Int) {
    binding.micButton.setImageResource(res)
}
