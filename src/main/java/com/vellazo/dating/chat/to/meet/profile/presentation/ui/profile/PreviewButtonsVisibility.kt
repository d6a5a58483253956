/*
 * Shows or hides the gPreviewButtons view of the profile screen binding.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

class PreviewButtonsVisibility(private val binding: ProfileScreenBinding) {
    suspend fun setVisible(visible: Boolean) {
        // Hidden means GONE, so the view also drops out of layout.
        binding.gPreviewButtons.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
