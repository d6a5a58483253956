/*
 * Wraps a Boolean collector so that each incoming text value is forwarded as whether it is blank.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelIsBlankCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Trimming first makes null, "" and "   " all give true, while " a " gives false.
        val isBlank = value?.trim().isNullOrEmpty()
        collector.emit(isBlank)
    }
}
