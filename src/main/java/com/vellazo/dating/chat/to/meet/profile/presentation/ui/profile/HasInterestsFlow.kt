/*
 * Wraps a profile StateFlow so collectors receive one Boolean per profile, which
 * HasInterestsFlowCollector computes from the profile's photo list.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.model.UserProfile

class HasInterestsFlow(
    private val flow: StateFlow<UserProfile?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasInterestsFlowCollector(collector))
    }
}
