/*
 * Maps the profile state to the photo URL at index 4; each collect starts its own upstream
 * subscription with a fresh EditUserMap6Collector, sharing only the model.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class EditUserMap6Flow(private val flow: MutableStateFlow<UserProfile?>, private val model: EditUserViewModel) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(EditUserMap6Collector(collector, model))
    }
}
