/*
 * Sets one of the user's photos, given by its id, as the avatar through the profile repository, on
 * the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class SetAvatarUseCase(private val profileRepository: ProfileRepository) :
    UseCase<SetAvatarUseCase.Param, Unit>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
    override suspend fun execute(params: Param) {
        // Unlike SaveUserNameUseCase, this does not run UpdateUserUseCase afterwards, so the
        // stored user is not refreshed here.
        profileRepository.setAvatar(photoId = params.photoId)
    }

    data class Param(
        val photoId: String
    )
}
