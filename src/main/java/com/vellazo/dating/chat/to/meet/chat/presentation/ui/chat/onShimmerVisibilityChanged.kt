/*
 * Passes the flag to setShimmerActive on the shimmer container, then shows the container or sets
 * it GONE.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.view.View
import app.databinding.ChatScreenBinding
import app.ui.setShimmerActive

private suspend fun onShimmerVisibilityChanged(binding: ChatScreenBinding, visible: Boolean) {
    binding.flShimmer.setShimmerActive(visible)
    binding.flShimmer.visibility = if (visible) View.VISIBLE else View.GONE
}
