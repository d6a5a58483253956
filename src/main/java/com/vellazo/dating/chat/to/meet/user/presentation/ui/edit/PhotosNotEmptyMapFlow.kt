/*
 * Maps each profile from the state flow to whether it has at least one photo. Collection lasts as
 * long as the state flow is collected.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class PhotosNotEmptyMapFlow(private val flow: MutableStateFlow<UserProfile?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { profile ->
            val isNotEmpty = profile?.photos?.isNotEmpty() ?: false
            // A null profile gives false, so this is the exact inverse of PhotosEmptyMapFlow for
            // every value.
            collector.emit(isNotEmpty)
        }
    }
}
