/*
 * Sets the boost button icon on the profile screen, passing the given value through the owning
 * ProfileFragment first.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding
import app.ui2.resolveAttrResourceId

/**
 * Callback to update boost button icon
 */
class BoostIconUpdater(
    private val fragment: ProfileFragment,
    private val binding: ProfileScreenBinding,
) {
    operator fun invoke(iconRes: Int) {
        // Unlike the action row updaters, iconRes is resolved via resolveAttrResourceId before it
        // reaches the button.
        binding.boostButton.icon = fragment.resolveAttrResourceId(iconRes)
    }
}
