/*
 * Sets ivUserPlaceholder's image from each collected Int, which setImageResource treats as a
 * drawable resource id.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding

internal class ProfileMarkImageUpdater(private val binding: ProfileScreenBinding) :
    suspend (Int) -> Unit {
    override suspend operator fun invoke(value: Int) {
        binding.ivUserPlaceholder.setImageResource(value)
    }
}
