/*
 * Toggles the photos group in the third section between visible and GONE from one flag.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.view.View
import app.viewbinding2.ProfileShimmerBinding

internal suspend fun photosVisibilityCollector(binding: ProfileShimmerBinding, visible: Boolean) {
    binding.thirdSection.gPhotos.visibility = if (visible) View.VISIBLE else View.GONE
}
