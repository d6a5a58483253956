/*
 * Presents a text flow as a Boolean flow: collecting it collects the source and sends each value
 * through SendButtonEnabledCollector, with isSendDisabled fixed at construction.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendButtonEnabledFlow(
    private val flow: Flow<String?>,
    private val isSendDisabled: Boolean,
): Flow<Boolean> {
    /**
     * Nothing runs until collect is called, and each call collects the source flow again.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            SendButtonEnabledCollector(
                collector,
                isSendDisabled,
            )
        )
    }
}
