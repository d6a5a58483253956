/*
 * Exposes a profile StateFlow as counter strings: each collect call wraps the collector in
 * AboutMeLengthCollector, and collection never completes, since a StateFlow never does.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class AboutMeLengthFlow(
    private val source: MutableStateFlow<UserProfile?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(AboutMeLengthCollector(collector))
    }
}
