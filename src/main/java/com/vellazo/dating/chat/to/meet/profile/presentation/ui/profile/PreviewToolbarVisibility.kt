/*
 * Shows or hides the tbPreview view, then has the owning ProfileFragment run
 * updateTopContainerHeight.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

class PreviewToolbarVisibility(
    private val binding: ProfileScreenBinding,
    private val fragment: ProfileFragment,
) {
    suspend fun setVisible(visible: Boolean) {
        binding.tbPreview.visibility = if (visible) View.VISIBLE else View.GONE
        // Runs after the visibility change, so it sees tbPreview already shown or hidden.
        fragment.updateTopContainerHeight()
    }
}
