/*
 * Toggles the empty-photo group in the third section; GONE hides it and frees its layout space.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.view.View
import app.viewbinding2.ProfileShimmerBinding

internal suspend fun emptyPhotoVisibilityCollector(binding: ProfileShimmerBinding, visible: Boolean) {
    binding.thirdSection.gEmptyPhoto.visibility = if (visible) View.VISIBLE else View.GONE
}
