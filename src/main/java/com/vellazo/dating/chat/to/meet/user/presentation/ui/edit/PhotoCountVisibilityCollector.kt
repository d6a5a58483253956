/*
 * Shows or hides the photo-count label; false sets GONE, so the label drops out of the layout.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.view.View
import app.viewbinding2.ProfileShimmerBinding

internal suspend fun photoCountVisibilityCollector(
    binding: ProfileShimmerBinding,
    visible: Boolean
) {
    binding.thirdSection.tvPhotoCount.visibility = if (visible) View.VISIBLE else View.GONE
}
