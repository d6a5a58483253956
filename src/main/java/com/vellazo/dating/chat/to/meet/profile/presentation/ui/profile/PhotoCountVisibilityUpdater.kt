/*
 * Shows or hides the tvPhotoCount label.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

/**
 * Callback to update photo count visibility
 */
class PhotoCountVisibilityUpdater(
    private val binding: ProfileScreenBinding,
) {
    operator fun invoke(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden label takes no layout space; passing true brings
        // it back.
        binding.tvPhotoCount.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
