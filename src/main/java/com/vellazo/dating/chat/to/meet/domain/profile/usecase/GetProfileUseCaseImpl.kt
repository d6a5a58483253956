/*
 * Fetches a profile by id, returning repository exceptions as a failed Result rather than throwing
 * them.
 */
package com.vellazo.dating.chat.to.meet.domain.profile.usecase

import app.model.UserProfile
import profile.ProfileRepository

class GetProfileUseCaseImpl(private val profileRepository: ProfileRepository) {
    suspend fun invoke(id: String): Result<UserProfile?> {
        return kotlin.runCatching { profileRepository.getProfile(id) }
    }
}
