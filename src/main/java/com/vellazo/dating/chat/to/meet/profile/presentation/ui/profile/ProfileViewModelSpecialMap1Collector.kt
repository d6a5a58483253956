/*
 * Emits true only when the user's profile publicId equals the view model's publicId and that
 * profile has no photoId.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialMap1Collector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: ProfileViewModel,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        collector.emit(
            value = value?.profile?.publicId == viewModel.publicId &&
                    value.profile?.photoId.isNullOrEmpty(),
        )
    }
}
