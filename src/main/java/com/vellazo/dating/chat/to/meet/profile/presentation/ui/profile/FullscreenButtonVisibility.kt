/*
 * Shows or hides the ibFullscreen view of the profile screen binding.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

class FullscreenButtonVisibility(private val binding: ProfileScreenBinding) {
    suspend fun setVisible(visible: Boolean) {
        // false sets GONE, which frees the view's layout space rather than leaving a blank gap.
        binding.ibFullscreen.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
