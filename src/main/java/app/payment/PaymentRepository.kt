package app.payment

import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.Price

interface PaymentRepository {

    /**
     * True when the action was paid, false when the balance was too low.
     */
    suspend fun performPaidAction(
        actionType: PaidActionType,
        parameter: String,
    ): Boolean

    suspend fun getPrices(): List<Price>

    suspend fun getCoinBalance(): Long

    suspend fun getBonusBalance(): Long

    suspend fun grantBonus(bonusType: BonusType, duration: Int)
}
