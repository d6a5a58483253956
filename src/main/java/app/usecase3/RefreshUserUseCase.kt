/*
 * Returns the coin balance from PaymentRepository.getCoinBalance() as a Long, running on the
 * Default dispatcher rather than IO as LoadUserUseCase does.
 */
package app.usecase3

import app.payment.PaymentRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RefreshUserUseCase(
    private val userRepository: PaymentRepository
) : UseCase<Unit, Long>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override suspend fun execute(params: Unit): Long {
        return userRepository.getCoinBalance()
    }

}
