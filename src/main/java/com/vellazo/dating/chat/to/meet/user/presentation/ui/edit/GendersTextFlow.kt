/*
 * Turns a profile StateFlow into gender-title strings; each collect call wraps the collector in
 * GendersTextCollector and passes along the same Resources for the title lookups.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.content.res.Resources
import app.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class GendersTextFlow(
    private val source: MutableStateFlow<UserProfile?>,
    private val resources: Resources
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(GendersTextCollector(collector, resources))
    }
}
