/*
 * Stores a relationship status id through the profile repository, then invokes UpdateUserUseCase
 * with Unit in the same coroutine, strictly after the save.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import profile.ProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveRelationshipStatusUseCase(
    private val profileRepository: ProfileRepository,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveRelationshipStatusUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
       profileRepository.updateRelationshipStatus(param.relationshipStatusId)
       updateUserUseCase(Unit)
    }

    /**
     * The id is a plain String, and nothing checks its content before it reaches the repository.
     */
    data class Param(val relationshipStatusId: String)
}
