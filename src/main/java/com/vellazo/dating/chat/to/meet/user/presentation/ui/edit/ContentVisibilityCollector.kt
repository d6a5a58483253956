/*
 * Shows or hides the main content container; hiding uses GONE, so the container takes no layout
 * space.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.view.View
import app.viewbinding2.ProfileShimmerBinding

internal suspend fun contentVisibilityCollector(binding: ProfileShimmerBinding, visible: Boolean) {
    binding.clContent.visibility = if (visible) View.VISIBLE else View.GONE
}
