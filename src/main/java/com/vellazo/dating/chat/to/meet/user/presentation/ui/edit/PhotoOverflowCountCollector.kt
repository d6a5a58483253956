/*
 * Emits how many profile photos exceed six, never going negative: 9 photos give 3, while 4 photos
 * or a null profile give 0.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class PhotoOverflowCountCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        val count = value?.photos?.size ?: 0
        downstream.emit(maxOf(0, count - 6))
    }
}
