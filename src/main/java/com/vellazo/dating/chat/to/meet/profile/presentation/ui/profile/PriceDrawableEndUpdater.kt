/*
 * Sets the right-hand compound drawable of the price view.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding

/**
 * Callback to update price drawable end
 */
class PriceDrawableEndUpdater(
    private val binding: ProfileScreenBinding,
) {
    operator fun invoke(drawableEnd: Int) {
        // Arguments are left, top, right and bottom resource ids; the zeros clear the other sides,
        // and passing 0 removes the icon.
        binding.price.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)
    }
}
