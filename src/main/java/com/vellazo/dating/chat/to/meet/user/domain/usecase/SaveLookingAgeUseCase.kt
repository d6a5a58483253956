/*
 * Builds an inclusive age range from two integers, saves it as the age preference, then invokes
 * UpdateUserUseCase with Unit.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import profile.ProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveLookingAgeUseCase(
    private val profileRepository: ProfileRepository,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveLookingAgeUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // With minAge 18 and maxAge 35 this sends 18..35, both ends included; if minAge exceeds
        // maxAge the range is empty.
        profileRepository.updateAgeRangePreference(param.minAge..param.maxAge)
        updateUserUseCase(Unit)
    }

    data class Param(
        val minAge: Int,
        val maxAge: Int
    )
}
