/*
 * Converts each extra-photo count to true when it is positive, so a count of zero gives false.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

class HasExtraPhotosFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(value > 0)
    }
}
