/*
 * Turns the profile state flow into a flow of chat-button theme attribute ids by wrapping each
 * downstream collector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.model.UserProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileViewModelSpecialInlinedMap15(
    private val `$receiver`: MutableStateFlow<UserProfile?>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // State flow collection never completes, so this suspends until the collecting coroutine
        // is cancelled.
        `$receiver`.collect(ProfileViewModelSpecialInlinedMap15Collector(collector))
    }
}
