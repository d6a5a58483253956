/*
 * Suspending operations for prices, settings, user lookup, video-profile unlocking, username
 * checks and bonuses, plus synchronous cost lookups by message type and by paid action type.
 */
package app.core2

import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType

interface UserRepository {
    suspend fun updatePrices()
    suspend fun loadSettings(): Any?
    suspend fun findUser(id: String): Any?
    suspend fun unlockVideoProfile(publicId: String, profileId: String): Boolean
    suspend fun checkUsername(username: String): Boolean
    suspend fun grantBonus(type: BonusType, amount: Int): Any?
    fun getMessageCost(category: MessageType): Int
    fun getPaidActionCost(actionType: PaidActionType): Int
}
