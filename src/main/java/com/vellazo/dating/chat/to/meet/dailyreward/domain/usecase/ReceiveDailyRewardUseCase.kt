package com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import app.reward.DailyRewardRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ReceiveDailyRewardUseCase(
    private val dailyRewardManager: DailyRewardRepository,
    private val increaseBonusUseCase: IncreaseBonusUseCase,
) : UseCase<ReceiveDailyRewardUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        increaseBonusUseCase(
            param = IncreaseBonusUseCase.Param(
                bonusType = param.bonusType,
                coins = param.coins,
            ))

        // Runs only after the bonus is credited, so if crediting throws, the claim stays
        // unrecorded.
        dailyRewardManager.receiveReward(param.is2x)
    }

    /**
     * Coins are credited exactly as passed. is2x never doubles them here; it only records which claim was made.
     */
    data class Param(val bonusType: BonusType, val coins: Int, val is2x: Boolean)
}
