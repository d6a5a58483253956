/*
 * Sets the gift button icon on the profile screen after resolving the value through the
 * ProfileFragment.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding
import app.ui2.resolveAttrResourceId

/**
 * Callback to update gift button icon
 */
class GiftIconUpdater(
    private val fragment: ProfileFragment,
    private val binding: ProfileScreenBinding,
) {
    operator fun invoke(iconRes: Int) {
        // iconRes is not assigned as given; the resolved result from the fragment becomes the
        // icon.
        binding.giftButton.icon = fragment.resolveAttrResourceId(iconRes)
    }
}
