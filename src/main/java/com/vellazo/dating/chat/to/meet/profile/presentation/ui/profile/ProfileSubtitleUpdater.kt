/*
 * Writes each collected String to the subtitle view; a null value leaves the view showing empty
 * text.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding

internal class ProfileSubtitleUpdater(private val binding: ProfileScreenBinding) :
    suspend (String?) -> Unit {
    override suspend operator fun invoke(value: String?) {
        binding.subtitle.text = value
    }
}
