/*
 * Builds a text summary of the genders and age range a profile is looking for from a profile
 * StateFlow, passing Resources through so LookingForSummaryFlowCollector can resolve gender
 * titles.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.content.res.Resources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.model.UserProfile

class LookingForSummaryFlow(
    private val flow: StateFlow<UserProfile?>,
    private val resources: Resources
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(LookingForSummaryFlowCollector(collector, resources))
    }
}
