/*
 * Shows or hides the toolbar view, then has the owning ProfileFragment run
 * updateTopContainerHeight.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

class ToolbarVisibility(
    private val binding: ProfileScreenBinding,
    private val fragment: ProfileFragment,
) {
    suspend fun setVisible(visible: Boolean) {
        binding.toolbar.visibility = if (visible) View.VISIBLE else View.GONE
        // Comes after the visibility is set, so it sees the toolbar in its new state.
        fragment.updateTopContainerHeight()
    }
}
