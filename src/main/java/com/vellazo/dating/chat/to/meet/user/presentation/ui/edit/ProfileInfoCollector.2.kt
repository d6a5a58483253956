/*
 * Forwards only the profileInfo part of each profile downstream, and emits null when the profile
 * itself is null.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.ProfileInfo
import app.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class ProfileInfoCollector(
    private val downstream: FlowCollector<ProfileInfo?>
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        downstream.emit(value?.profileInfo)
    }
}
