/*
 * Formats photoCount into a string resource for the photo-count label; extends the fragment to
 * reach getString.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import com.valrovio.chat.to.flirt.R
import app.viewbinding2.ProfileShimmerBinding

internal suspend fun EditUserFragment.photoCountCollector(
    binding: ProfileShimmerBinding,
    photoCount: Int
) {
    binding.thirdSection.tvPhotoCount.text = getString(R.string.more_photo_format, photoCount)
}
