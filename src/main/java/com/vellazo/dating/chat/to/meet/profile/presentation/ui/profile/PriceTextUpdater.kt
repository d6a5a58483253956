/*
 * Replaces the text shown in the price view.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding

/**
 * Callback to update price text
 */
class PriceTextUpdater(
    private val binding: ProfileScreenBinding,
) {
    operator fun invoke(text: String) {
        // Each call overwrites the previous text, with no formatting applied here.
        binding.price.text = text
    }
}
