/*
 * Stores the chosen body type id through the profile repository, then invokes UpdateUserUseCase
 * with Unit once that write has returned.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import profile.ProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveBodyTypeUseCase(
    private val profileRepository: ProfileRepository,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveBodyTypeUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // If this write throws, the exception propagates out of execute and the follow-up call
        // below is skipped.
        profileRepository.updateBodyType(param.bodyTypeId)
        updateUserUseCase(Unit)
    }

    data class Param(val bodyTypeId: String)
}
