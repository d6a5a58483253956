/*
 * Loads the current user's profile in three sequential steps. It first refreshes the user, then
 * fetches the user's own profile with the session token and id, then fetches the profile again by
 * its public id.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.di8.SessionHolder
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.model.UserProfile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class GetUserProfileUseCase(
    private val profileRepository: ProfileRepository,
    private val updateUserUseCase: UpdateUserUseCase,
    private val trackerManager: SessionHolder,
) : UseCase<Unit, UserProfile>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit): UserProfile {
        updateUserUseCase.invoke(Unit)
        val profile = profileRepository.getMyProfile(
            trackerManager.getUserToken(),
            trackerManager.getUserId()
        )
        // The returned value comes from the public-id lookup, not the own-profile object fetched
        // just above.
        return profileRepository.getProfile(profile.publicId)
    }
}
