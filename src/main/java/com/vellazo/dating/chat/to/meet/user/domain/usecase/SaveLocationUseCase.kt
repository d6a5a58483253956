/*
 * Writes a location string to the profile repository, then invokes UpdateUserUseCase with Unit;
 * the two calls run in sequence, never concurrently.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import profile.ProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveLocationUseCase(
    private val profileRepository: ProfileRepository,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveLocationUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        profileRepository.updateLocation(param.location)
        updateUserUseCase(Unit)
    }

    /**
     * The location is an unparsed String and is passed to the repository exactly as given.
     */
    data class Param(val location: String)
}
