/*
 * Saves a sexuality id through the profile repository and then invokes UpdateUserUseCase with
 * Unit, so both steps finish before execute returns.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import profile.ProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveSexualityUseCase(
    private val profileRepository: ProfileRepository,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveSexualityUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // A failure here propagates out of execute, and the follow-up call is skipped.
        profileRepository.updateSexuality(param.sexualityId)
        updateUserUseCase(Unit)
    }

    data class Param(val sexualityId: String)
}
