/*
 * Enables or disables each item currently in the bottom toolbar menu; items added later keep their
 * own state.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding

private suspend fun onMenuEnabledChanged(binding: ChatScreenBinding, enabled: Boolean) {
    val menu = binding.bottomToolbar.menu
    for (i in 0 until menu.size()) {
        menu.getItem(i).isEnabled = enabled
    }
}
