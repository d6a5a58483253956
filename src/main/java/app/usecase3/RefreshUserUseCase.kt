package app.usecase3

import app.payment.PaymentRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RefreshUserUseCase(
    private val userRepository: PaymentRepository
) : UseCase<Unit, Any?>() {

    /**
     * Declares the Default dispatcher for the repository call below.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override suspend fun execute(params: Unit): Any? {
        // Returns the untyped result of getCoinBalance, so callers must cast it.
        return userRepository.getCoinBalance()
    }

}
