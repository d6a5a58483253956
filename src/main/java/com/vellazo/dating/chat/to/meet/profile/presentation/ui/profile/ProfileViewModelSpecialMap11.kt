/*
 * Maps a reaction flow to one Int per reaction through ProfileViewModelSpecialMap11Collector. Each
 * collect starts a fresh collection of the source.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialMap11(
    private val source: Flow<ReactionType>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ProfileViewModelSpecialMap11Collector(collector))
    }
}
