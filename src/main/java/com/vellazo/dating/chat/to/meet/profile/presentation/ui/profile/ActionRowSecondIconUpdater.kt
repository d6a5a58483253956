package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding

/**
 * Callback to update second action row icon
 */
class ActionRowSecondIconUpdater(
    private val binding: ProfileScreenBinding,
) {
    operator fun invoke(iconRes: Int) {
        // iconRes goes straight to setIcon with no theme resolution, unlike LikeIconUpdater.
        binding.actionRow.secondButton.icon = iconRes
    }
}
