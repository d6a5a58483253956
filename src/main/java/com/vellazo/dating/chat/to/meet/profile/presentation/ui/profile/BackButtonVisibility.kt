/*
 * Shows or hides the ibBack view of the profile screen binding.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

class BackButtonVisibility(private val binding: ProfileScreenBinding) {
    suspend fun setVisible(visible: Boolean) {
        // false maps to GONE, which removes the view from layout instead of only hiding it.
        binding.ibBack.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
