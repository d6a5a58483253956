/*
 * Fetches the price list via PaymentRepository.getPrices() on the IO dispatcher and returns it as
 * given; the result is prices, not user data.
 */
package app.usecase3

import app.payment.PaymentRepository
import com.vellazo.dating.chat.to.meet.entity.Price
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LoadUserUseCase(
    private val userRepository: PaymentRepository
) : UseCase<Unit, List<Price>>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Unit): List<Price> {
        return userRepository.getPrices()
    }

}
