/*
 * Chains onto PhotoOverflowCountFlow, so each profile update first becomes an overflow count and
 * then a true-or-false visibility value.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhotoOverflowVisibleFlow(
    private val source: PhotoOverflowCountFlow
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PhotoOverflowVisibleCollector(collector))
    }
}
