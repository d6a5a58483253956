package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import money.MoneyManager
import reactions.ReactionRepository

class UnlockPhotoProfileUseCase(
    private val moneyManager: MoneyManager,
    private val profileChangesRepository: ReactionRepository
) : UseCase<UnlockPhotoProfileUseCase.Param, Boolean>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Param): Boolean {
        // The cast needs moneyManager.context to be the App instance; any other context throws
        // ClassCastException.
        val success = (moneyManager.context as App).moneyService().unlockPhoto(parameters.publicId)
        // The profile is marked seen only when the unlock returns true.
        if (success) {
            profileChangesRepository.addSeen(parameters.publicId)
        }
        return success
    }

    data class Param(val publicId: String)
}
