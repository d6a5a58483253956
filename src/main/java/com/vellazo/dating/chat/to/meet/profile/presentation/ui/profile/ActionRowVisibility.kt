/*
 * Shows or hides the action row on the profile screen by setting the visibility of its root view.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

class ActionRowVisibility(private val binding: ProfileScreenBinding) {
    suspend fun setVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden row also gives up its layout space.
        binding.actionRow.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
