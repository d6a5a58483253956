/*
 * Exposes the current-user StateFlow as a Flow of Booleans, feeding each user value through
 * ProfileViewModelSpecialMap1Collector. Because a StateFlow never completes, collection runs until
 * cancelled.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ProfileViewModelSpecialMap1(
    private val source: StateFlow<User?>,
    private val viewModel: ProfileViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ProfileViewModelSpecialMap1Collector(collector, viewModel))
    }
}
