/*
 * Maps each profile to whether its photo list has entries.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

class HasInterestsFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // Emits true only when the profile and its photo list both exist and the list holds at
        // least one entry, so null at either level gives false.
        collector.emit(value?.photos?.isNotEmpty() ?: false)
    }
}
