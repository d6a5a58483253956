/*
 * Wraps a PublicIdMatchFlow and passes each match result through ButtonModeMatchedCollector, which
 * reads the model's button mode again on every emission rather than once.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ButtonModeMatchedFlow(
    private val flow: PublicIdMatchFlow,
    private val model: ProfileViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ButtonModeMatchedCollector(collector, model))
    }
}
