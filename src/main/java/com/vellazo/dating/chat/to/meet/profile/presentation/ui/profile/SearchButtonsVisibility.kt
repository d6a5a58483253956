/*
 * Shows or hides the gSearchButtons view of the profile screen binding.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

class SearchButtonsVisibility(private val binding: ProfileScreenBinding) {
    suspend fun setVisible(visible: Boolean) {
        // false gives GONE, so the view takes no layout space while hidden.
        binding.gSearchButtons.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
