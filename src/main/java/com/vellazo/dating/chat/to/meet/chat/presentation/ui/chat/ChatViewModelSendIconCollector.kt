/*
 * Maps each text value to a send-button drawable: the plain icon for null or whitespace-only text,
 * and the typed icon otherwise.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.valrovio.chat.to.flirt.R
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelSendIconCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // For example, "  hi " trims to "hi", which is not empty, so the typed icon is chosen.
        val icon = if (value?.trim().isNullOrEmpty()) {
            R.drawable.ic_send_52
        } else {
            R.drawable.ic_send_typed_52
        }
        collector.emit(icon)
    }
}
