/*
 * Performs a paid action for the given public id through the payment repository on the IO
 * dispatcher. Only when the repository returns true does it also run the balance-update use case,
 * and the boolean result is passed back to the caller either way.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import app.payment.PaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DecreaseBonusUseCase(
    private val userRepository: PaymentRepository,
    private val updateBalanceUseCase: UpdateBalanceUseCase
) : UseCase<DecreaseBonusUseCase.Param, Boolean>() {

    /**
     * @param paidActionType type of action.
     */
    data class Param(
        val paidActionType: PaidActionType,
        val publicId: String
    )

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Param): Boolean {
        // A false result skips the balance refresh, and the value is still returned unchanged.
        return userRepository.performPaidAction(parameters.paidActionType, parameters.publicId)
            .also { if (it) updateBalanceUseCase(Unit) }
    }

}
