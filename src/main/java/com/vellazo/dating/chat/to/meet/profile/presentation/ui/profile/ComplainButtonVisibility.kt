/*
 * Shows or hides the bComplain view of the profile screen binding.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

class ComplainButtonVisibility(private val binding: ProfileScreenBinding) {
    suspend fun setVisible(visible: Boolean) {
        // Hidden means GONE, so neighbouring views can take over its space.
        binding.bComplain.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
