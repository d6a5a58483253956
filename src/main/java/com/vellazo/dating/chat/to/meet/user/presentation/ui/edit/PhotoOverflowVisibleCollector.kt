/*
 * Converts each overflow count into a visibility flag that is true only when the count is
 * positive.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import kotlinx.coroutines.flow.FlowCollector

class PhotoOverflowVisibleCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        downstream.emit(value > 0)
    }
}
