/*
 * Saves a list of preferred genders through the profile repository, then invokes UpdateUserUseCase
 * with Unit after that write returns.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.Gender
import profile.ProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveLookingGenderUseCase(
    private val profileRepository: ProfileRepository,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveLookingGenderUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // The list goes to the repository as given, so an empty list or repeated entries are not
        // filtered here.
        profileRepository.updateGenderPreferences(param.genders)
        updateUserUseCase(Unit)
    }

    data class Param(val genders: List<Gender>)
}
