/*
 * Saves the age in the same order as the about-me save. The age is written first and
 * UpdateUserUseCase runs afterwards, so a failing save leaves the user refresh unrun.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class SaveAgeUseCase(
    private val profileRepository: ProfileRepository,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveAgeUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        profileRepository.updateAge(param.age)
        updateUserUseCase.invoke(Unit)
    }

    data class Param(val age: Int)
}
