/*
 * Saves the selected Gender through the profile repository and, after that suspending write
 * completes, invokes UpdateUserUseCase with Unit.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.Gender
import profile.ProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveGenderUseCase(
    private val profileRepository: ProfileRepository,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveGenderUseCase.Param, Unit>() {

    /**
     * Dispatchers.IO is the shared kotlinx.coroutines pool meant for blocking I/O work.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        profileRepository.updateGender(param.gender)
        updateUserUseCase(Unit)
    }

    data class Param(val gender: Gender)
}
