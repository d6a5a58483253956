/*
 * Wraps a single UserRepository call in a use case set to the IO dispatcher, taking a public id
 * inside a value-style parameter and returning the repository's Boolean result unchanged.
 */
package app.usecase

import app.core2.UserRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MoneyByIdUseCase(val moneyManager: UserRepository) :
    UseCase<MoneyByIdUseCase.PublicIdParam, Boolean>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * Equality and hash depend only on publicId, so two params built from the same id are
     * interchangeable, for example as map keys.
     */
    class PublicIdParam(val publicId: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PublicIdParam) return false
            return publicId == other.publicId
        }

        override fun hashCode(): Int = publicId.hashCode()

        override fun toString(): String = "Param(publicId=$publicId)"
    }

    /**
     * Pays to unblock the "liked me" profile with this public id; false when the balance is too low.
     */
    override suspend fun execute(param: PublicIdParam): Boolean {
        return moneyManager.checkUsername(param.publicId)
    }
}
