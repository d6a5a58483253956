/*
 * Maps each emitted text to whether the send button should be enabled, then forwards that Boolean
 * downstream.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector

class SendButtonEnabledCollector(
    private val collector: FlowCollector<Boolean>,
    private val isSendDisabled: Boolean,
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null, empty or whitespace-only text gives false, and so does isSendDisabled being true.
        collector.emit(
            value?.trim()?.isNotEmpty() == true && !isSendDisabled
        )
    }
}
