/*
 * Shows or hides the remove-from-favorite toolbar menu item; the safe call does nothing if the
 * menu lacks it.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding
import com.valrovio.chat.to.flirt.R

internal suspend fun onRemoveFavoriteVisibilityChanged(
    binding: ChatScreenBinding,
    visible: Boolean
) {
    binding.bottomToolbar.menu.findItem(R.id.remove_from_favorite)?.isVisible = visible
}
