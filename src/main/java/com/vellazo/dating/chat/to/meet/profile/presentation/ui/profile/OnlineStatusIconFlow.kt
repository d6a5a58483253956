/*
 * Exposes the profile StateFlow as a Flow of online-badge icon ids by wrapping each downstream
 * collector in OnlineStatusIconCollector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.model.UserProfile

internal class OnlineStatusIconFlow(val source: StateFlow<UserProfile?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(OnlineStatusIconCollector(collector))
    }
}
