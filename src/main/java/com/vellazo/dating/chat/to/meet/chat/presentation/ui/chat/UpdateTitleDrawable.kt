/*
 * Places iconRes to the right of the user name and clears the other three drawables; an iconRes of
 * 0 removes the icon.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding

internal suspend fun updateTitleDrawable(binding: ChatScreenBinding, iconRes: Int) {
    binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
}
