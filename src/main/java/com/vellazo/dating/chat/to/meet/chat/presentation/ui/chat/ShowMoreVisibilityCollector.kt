/*
 * Shows the show-more button on true and sets it GONE on false; ShowMoreEnabledCollector sets its
 * enabled state separately.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.view.View
import app.databinding.ChatScreenBinding
import kotlinx.coroutines.flow.FlowCollector

class ShowMoreVisibilityCollector(
    private val binding: ChatScreenBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.bShowMore.visibility = if (value) View.VISIBLE else View.GONE
    }

}
