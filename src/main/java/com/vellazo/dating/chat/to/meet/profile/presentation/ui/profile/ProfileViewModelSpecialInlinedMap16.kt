/*
 * Maps the profile state flow to chat-button theme attribute ids, delegating the choice to its
 * collector for each downstream collector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.model.UserProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileViewModelSpecialInlinedMap16(
    private val `$receiver`: MutableStateFlow<UserProfile?>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Suspends until cancelled, because collecting a state flow never completes normally.
        `$receiver`.collect(ProfileViewModelSpecialInlinedMap16Collector(collector))
    }
}
