/*
 * Exposes a profile StateFlow as a stream of display strings combining user name and age, built
 * for each profile by NameAgeFlowCollector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.model.UserProfile

class NameAgeFlow(private val flow: StateFlow<UserProfile?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(NameAgeFlowCollector(collector))
    }
}
