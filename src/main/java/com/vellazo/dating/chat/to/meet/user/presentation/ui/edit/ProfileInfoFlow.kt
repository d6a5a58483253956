/*
 * Projects a profile StateFlow to its profileInfo values; equal infos can repeat when other
 * profile fields change, since no distinct filtering is applied.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.ProfileInfo
import app.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileInfoFlow(
    private val source: MutableStateFlow<UserProfile?>
) : Flow<ProfileInfo?> {
    override suspend fun collect(collector: FlowCollector<ProfileInfo?>) {
        source.collect(ProfileInfoCollector(collector))
    }
}
