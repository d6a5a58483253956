/*
 * Shows or hides the test command item in the bottom toolbar menu; if the menu has no such item,
 * the emission is ignored.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.databinding.ChatScreenBinding
import com.valrovio.chat.to.flirt.R.id as ResourceIds
import kotlinx.coroutines.flow.FlowCollector

class TestCommandVisibilityCollector(
    private val binding: ChatScreenBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.bottomToolbar.menu.findItem(ResourceIds.test_command)?.let {
            it.isVisible = value
        }
    }

}
