package app.payment

import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.Price
import java.io.Serializable

interface PaymentRepository {

    /**
     * The result is a bare Serializable, so callers must cast it to the type that fits actionType.
     */
    suspend fun performPaidAction(
        actionType: PaidActionType,
        parameter: String,
    ): Serializable

    suspend fun getPrices(): List<Price>

    suspend fun getCoinBalance(): Long

    suspend fun getBonusBalance(): Long

    suspend fun grantBonus(bonusType: BonusType, duration: Int)
}
