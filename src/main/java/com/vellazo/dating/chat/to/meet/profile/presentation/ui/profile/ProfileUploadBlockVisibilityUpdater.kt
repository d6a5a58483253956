/*
 * Shows or hides ubvBlock from each collected Boolean; ProfilePriceUpdater writes its price
 * whether or not it is visible.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import app.databinding2.ProfileScreenBinding

internal class ProfileUploadBlockVisibilityUpdater(
    private val binding: ProfileScreenBinding
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {
        binding.ubvBlock.visibility = if (value) View.VISIBLE else View.GONE
    }
}
