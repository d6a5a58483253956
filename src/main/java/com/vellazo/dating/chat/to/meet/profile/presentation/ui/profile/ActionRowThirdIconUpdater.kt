package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding

/**
 * Callback to update third action row icon
 */
class ActionRowThirdIconUpdater(
    private val binding: ProfileScreenBinding,
) {
    operator fun invoke(iconRes: Int) {
        // iconRes goes straight to setIcon with no theme resolution, unlike LikeIconUpdater.
        binding.actionRow.thirdButton.icon = iconRes
    }
}
