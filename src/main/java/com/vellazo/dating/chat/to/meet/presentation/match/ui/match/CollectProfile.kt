/*
 * Builds a cold flow that loads the profile for publicId and emits it once; getOrThrow turns a
 * failed result into an exception for the collector.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

import kotlinx.coroutines.flow.flow

internal fun MatchViewModel.collectProfile() = flow {
    val userProfile = getProfileUseCase.invoke(publicId).getOrThrow()
    emit(userProfile)
}
