/*
 * Shows or hides the gDefaultButtons view of the profile screen binding.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

class DefaultButtonsVisibility(private val binding: ProfileScreenBinding) {
    suspend fun setVisible(visible: Boolean) {
        // true gives VISIBLE and false gives GONE, so the hidden view takes no layout space.
        binding.gDefaultButtons.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
