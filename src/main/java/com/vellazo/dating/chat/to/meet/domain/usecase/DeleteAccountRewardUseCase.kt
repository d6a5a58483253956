/*
 * Grants the delete-account reward on the IO dispatcher in a fixed order. The coins are credited
 * through the bonus use case, the profile's frontend data is submitted with the reward flag set,
 * and then the current user is checked again through CheckUserUseCase. Each step starts only after
 * the previous suspend call returns, so a failure in one step skips the steps after it.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import profile.ProfileRepository
import app.usecase3.CheckUserUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Награда за удаление аккаунта: начисляются монеты,
// а в профиле отмечается, что бонус получен
class DeleteAccountRewardUseCase(
    private val increaseBonusUseCase: IncreaseBonusUseCase,
    private val profileRepository: ProfileRepository,
    private val settingStore: AppPreferences,
    private val loadCurrentUserUseCase: CheckUserUseCase
) : UseCase<DeleteAccountRewardUseCase.Param, Unit>() {

    data class Param(
        val coins: Int
    )

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Param) {

        increaseBonusUseCase(
            IncreaseBonusUseCase.IncreaseBonusParam(
                bonusType = BonusType.DELETE_ACCOUNT_REWARD,
                amount = parameters.coins
            )
        )
        // If no current user, profile or frontend data is cached, a default FrontendData is used
        // instead, and other cached frontend fields are then not carried into the submission.
        val frontendData = settingStore.observeCurrentUser().value?.profile?.frontendData ?: FrontendData()
        profileRepository.submitProfile(
           frontendData.copy(isDeleteAccountRewarded = true)
        )

        // This runs last, after the profile submission has returned.
        loadCurrentUserUseCase(Unit)
    }
}
