/*
 * Enables or disables the show-more button from each emitted flag without changing its visibility.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding
import kotlinx.coroutines.flow.FlowCollector

class ShowMoreEnabledCollector(
    private val binding: ChatScreenBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.bShowMore.isEnabled = value
    }

}
