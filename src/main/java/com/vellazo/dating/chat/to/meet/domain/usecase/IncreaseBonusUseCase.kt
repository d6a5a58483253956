/*
 * Grants a bonus of a given type and amount on the IO dispatcher, then runs UpdateBalanceUseCase
 * so the stored balance reflects the grant.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.payment.PaymentRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IncreaseBonusUseCase(
    private val userRepository: PaymentRepository,
    private val updateBalanceUseCase: UpdateBalanceUseCase
) : UseCase<IncreaseBonusUseCase.IncreaseBonusParam, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class IncreaseBonusParam(val bonusType: BonusType, val amount: Int) {
        override fun toString() = "Param(bonusType=$bonusType, amount=$amount)"
    }

    override suspend fun execute(param: IncreaseBonusParam) {
        userRepository.grantBonus(param.bonusType, param.amount)
        // Runs only after grantBonus returns, so the balance it fetches already includes this
        // grant; if grantBonus throws, the refresh is skipped.
        updateBalanceUseCase(Unit)
    }
}
