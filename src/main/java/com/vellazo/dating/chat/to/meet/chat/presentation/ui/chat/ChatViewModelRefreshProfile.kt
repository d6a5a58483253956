/*
 * Loads the profile for the view model's userId and emits the use case result to the collector.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import app.chat.provider.ProfileUseCase

internal suspend fun ChatViewModel.refreshProfile(collector: FlowCollector<Any?>) {
    val u = profileUseCase(ProfileUseCase.Param(userId))
    collector.emit(u)
}
