/*
 * Shows the given user name in the toolbar's name text.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding

internal suspend fun updateTitle(binding: ChatScreenBinding, userName: String) {
    binding.tvUserName.text = userName
}
