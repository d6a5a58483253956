package gateway

import app.model.Events
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.Price

/**
 * The backend's Data.svc calls for the user's coins, bonuses, events and the server time. A refused
 * paid action throws UserError.
 */
interface UserRemoteGateway {
    suspend fun performPaidAction(actionType: PaidActionType, hash: String)

    suspend fun fetchEventStat(): Result<Events>

    suspend fun grantBonus(type: BonusType, amount: Int)

    suspend fun fetchBonusBalance(): Long

    suspend fun fetchPrices(): List<Price>

    /** Server time in milliseconds. */
    suspend fun getTime(): Long
}
