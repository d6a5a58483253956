/*
 * Writes the profileInfo of each collected UserProfile into the screen's text views: the about-me
 * note, sexuality, relationship status and country name.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding
import app.model.UserProfile

internal class ProfileDetailsUpdater(private val binding: ProfileScreenBinding) :
    suspend (UserProfile?) -> Unit {
    override suspend operator fun invoke(value: UserProfile?) {
        // Missing profile info clears the fields instead of keeping stale text
        val profile = value?.profileInfo
        binding.tvNote.text = profile?.aboutMe
        // The note is hidden for null, empty or whitespace-only text: "  " is still set as the
        // text, but the view becomes GONE.
        binding.tvNote.visibility =
            if (!profile?.aboutMe.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.age.text = profile?.sexuality
        binding.status.text = profile?.relationshipStatus
        binding.headline.text = profile?.countryName
    }
}
