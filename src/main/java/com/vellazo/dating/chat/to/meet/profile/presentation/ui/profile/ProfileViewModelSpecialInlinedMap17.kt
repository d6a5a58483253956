/*
 * Turns a user state flow into a flow of profile description strings, handing the text provider to
 * the per-collector mapping collector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User

import app.profile4.ProfileTextProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ProfileViewModelSpecialInlinedMap17(
    private val `$receiver`: StateFlow<User?>,
    private val `$profileAboutProvider`: ProfileTextProvider
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // The same provider instance is shared by every collector, and each collect suspends until
        // cancelled since state flows never complete.
        `$receiver`.collect(ProfileViewModelSpecialInlinedMap17Collector(collector, `$profileAboutProvider`))
    }
}
