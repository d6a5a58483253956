/*
 * Toggles the error view from each emitted flag: true makes it visible, false sets it GONE so it
 * takes no layout space.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.view.View
import app.databinding.ChatScreenBinding
import kotlinx.coroutines.flow.FlowCollector

class ErrorVisibilityCollector(
    private val binding: ChatScreenBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.evError.visibility = if (value) View.VISIBLE else View.GONE
    }

}
