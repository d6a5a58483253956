/*
 * Passes each collected Int unchanged to the price property of the upload block view ubvBlock.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding

internal class ProfilePriceUpdater(
    private val binding: ProfileScreenBinding
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(value: Int) {
        binding.ubvBlock.price = value
    }
}
