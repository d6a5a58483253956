/*
 * Passes visible to setShimmerActive on the binding's shimmer layout, then sets it VISIBLE when
 * true, or GONE, which frees its layout space, when false.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.view.View
import app.viewbinding2.ProfileShimmerBinding
import app.ui.setShimmerActive

internal fun updateShimmerVisibility(
    binding: ProfileShimmerBinding,
    visible: Boolean,
) {
    val shimmer = binding.flShimmer
    shimmer.setShimmerActive(visible)
    binding.flShimmer.visibility = if (visible) View.VISIBLE else View.GONE
}
