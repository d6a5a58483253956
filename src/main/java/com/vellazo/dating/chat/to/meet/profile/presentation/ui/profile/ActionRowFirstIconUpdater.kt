package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding

/**
 * Callback to update first action row icon
 */
class ActionRowFirstIconUpdater(
    private val binding: ProfileScreenBinding,
) {
    operator fun invoke(iconRes: Int) {
        // iconRes goes straight to setIcon with no theme resolution, unlike LikeIconUpdater.
        binding.actionRow.firstButton.icon = iconRes
    }
}
