/*
 * Writes a photo count into tvPhotoCount as formatted text.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.databinding2.ProfileScreenBinding
import com.valrovio.chat.to.flirt.R

/**
 * Callback to update photo count text
 */
class PhotoCountUpdater(
    private val fragment: ProfileFragment,
    private val binding: ProfileScreenBinding,
) {

    operator fun invoke(photoCount: Int) {
        // photoCount is the only format argument for the more_photo_format string resource, and
        // the formatted result replaces any earlier text.
        binding.tvPhotoCount.text = fragment.getString(R.string.more_photo_format, photoCount)
    }
}
