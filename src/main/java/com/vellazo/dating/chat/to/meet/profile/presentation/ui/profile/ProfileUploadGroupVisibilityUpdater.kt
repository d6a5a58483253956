/*
 * Toggles gFooterPhotos between VISIBLE and GONE from each collected Boolean; GONE also removes
 * its layout space.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

internal class ProfileUploadGroupVisibilityUpdater(
    private val binding: ProfileScreenBinding
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {
        binding.gFooterPhotos.visibility = if (value) View.VISIBLE else View.GONE
    }
}
