/*
 * Exposes a StateFlow of UserProfile as a Flow of Photo, and builds a new Photo for each profile
 * the state flow delivers.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class UserProfileMapFlow(
    private val flow: StateFlow<UserProfile>,
    private val model: ProfileViewModel
) : Flow<ProfileViewModel.Photo> {
    /**
     * A StateFlow skips intermediate values when collection is slow, so only the latest profile is
     * guaranteed to get a Photo; the call never completes on its own.
     */
    override suspend fun collect(collector: FlowCollector<ProfileViewModel.Photo>) {
        flow.collect(UserProfileMapCollector(collector, model))
    }
}
