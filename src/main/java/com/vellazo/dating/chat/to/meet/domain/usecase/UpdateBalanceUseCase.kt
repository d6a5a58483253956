/*
 * Fetches the bonus balance from PaymentRepository on the IO dispatcher and writes it into
 * AppPreferences; IncreaseBonusUseCase runs it after each grant to keep the stored balance
 * current.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.payment.PaymentRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class UpdateBalanceUseCase(
    private val userRepository: PaymentRepository,
    private val settingsStore: AppPreferences
) : UseCase<Unit, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Unit) {
        updateBalance()
    }

    private suspend fun updateBalance() {
        // Nothing is written if this fetch throws, so the previously stored balance stays.
        val balance = userRepository.getBonusBalance()
        // The bonus balance is converted to Long and stored as the balance.
        settingsStore.balance = balance.toLong()
    }
}
