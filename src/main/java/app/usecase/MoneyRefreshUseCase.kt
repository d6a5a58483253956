package app.usecase

import app.core2.UserRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MoneyRefreshUseCase(val moneyManager: UserRepository) :
    UseCase<MoneyRefreshUseCase.RefreshParam, Any?>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * Carries no data: every RefreshParam equals every other, so any instance asks for the same
     * balance refresh.
     */
    class RefreshParam {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is RefreshParam
        }

        // The public id is never set, so every instance shares one hash.
        override fun hashCode(): Int = RefreshParam::class.java.hashCode()

        override fun toString(): String = "Param(publicId=null)"
    }

    /**
     * The param is ignored; the money manager reloads the balance on IO.
     */
    override suspend fun execute(param: RefreshParam): Any? =
        moneyManager.loadSettings()
}
