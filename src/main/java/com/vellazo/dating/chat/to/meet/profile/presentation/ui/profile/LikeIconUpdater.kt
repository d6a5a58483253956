/*
 * Sets the like button icon on the profile screen, resolving the value through the hosting
 * ProfileFragment.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding
import app.ui2.resolveAttrResourceId

/**
 * Callback to update like icon
 */
class LikeIconUpdater(
    private val fragment: ProfileFragment,
    private val binding: ProfileScreenBinding,
) {
    operator fun invoke(iconRes: Int) {
        // Resolution needs the fragment, which is why it is held alongside the binding.
        binding.likeButton.icon = fragment.resolveAttrResourceId(iconRes)
    }
}
