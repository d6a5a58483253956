/*
 * Saves a new user name through the profile repository, then runs UpdateUserUseCase so the user
 * record kept in preferences is rebuilt with the change; the work is declared to run on the IO
 * dispatcher.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository

class SaveUserNameUseCase(
    private val profileRepository: ProfileRepository,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveUserNameUseCase.Param, Unit>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Param) {
        profileRepository.updateUserName(params.userName)
        // Runs only after updateUserName returns; if that call throws, the refresh is skipped and
        // the stored user keeps its old data.
        updateUserUseCase.invoke(Unit)
    }

    data class Param(val userName: String)
}
