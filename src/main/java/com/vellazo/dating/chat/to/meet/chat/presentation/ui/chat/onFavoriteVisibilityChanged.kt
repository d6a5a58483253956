/*
 * Shows or hides the add-to-favorite toolbar menu item; if the menu lacks that item, nothing
 * happens.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding
import com.valrovio.chat.to.flirt.R

internal suspend fun onFavoriteVisibilityChanged(binding: ChatScreenBinding, visible: Boolean) {
    binding.bottomToolbar.menu.findItem(R.id.add_to_favorite)?.isVisible = visible
}
