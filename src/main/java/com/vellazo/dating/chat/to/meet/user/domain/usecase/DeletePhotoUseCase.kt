/*
 * Deletes one profile photo by passing the photo id from Param to the profile repository. Unlike
 * the save use cases, it does not run UpdateUserUseCase afterwards.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class DeletePhotoUseCase(
    private val profileRepository: ProfileRepository
) : UseCase<DeletePhotoUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        profileRepository.deletePhoto(param.photoId)
    }

    data class Param(val photoId: String)
}
