/*
 * Shows the chat content container when the collected flag is true; on false it sets it GONE, so
 * it takes no layout space.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.view.View
import app.databinding.ChatScreenBinding
import kotlinx.coroutines.flow.FlowCollector

class ContentVisibilityCollector(
    private val binding: ChatScreenBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.clContent.visibility = if (value) View.VISIBLE else View.GONE
    }

}
