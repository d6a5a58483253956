package app.usecase

import zaldaza.BlockRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MoneyByIdUseCase(val moneyManager: BlockRepository) :
    UseCase<MoneyByIdUseCase.PublicIdParam, Any?>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * Equality and hash use only publicId, so two params for the same user behave as one map key.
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
     * Asks the repository whether this public id is blocked; the answer is returned untyped.
     */
    override suspend fun execute(param: PublicIdParam): Any? {
        return moneyManager.isUserBlocked(param.publicId)
    }
}
