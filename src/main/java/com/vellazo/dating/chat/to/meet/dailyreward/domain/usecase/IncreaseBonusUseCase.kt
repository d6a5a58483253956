package com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase

import app.core2.UserRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IncreaseBonusUseCase(
    private val moneyManager: UserRepository
) : UseCase<IncreaseBonusUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Coins reach the money manager as given, with no range or sign check here.
     */
    override suspend fun execute(param: Param) {
        moneyManager.grantBonus(param.bonusType, param.coins)
    }

    data class Param(val bonusType: BonusType, val coins: Int)
}
