package com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import money.MoneyManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IncreaseBonusUseCase(
    private val moneyManager: MoneyManager
) : UseCase<IncreaseBonusUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Throws ClassCastException if the manager's context is not App. Coins reach the repository as
     * given, with no range or sign check here.
     */
    override suspend fun execute(param: Param) {
        // The money manager's context is the application, which exposes the bonus repository
        (moneyManager.context as App).getBonusRepository().increaseBonus(param.bonusType, param.coins)
    }

    data class Param(val bonusType: BonusType, val coins: Int)
}
