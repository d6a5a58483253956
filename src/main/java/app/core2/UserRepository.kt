package app.core2

import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType

interface UserRepository {
    suspend fun loadProfile(): Any?
    suspend fun loadSettings(): Any?
    suspend fun findUser(id: String): Any?
    suspend fun updateProfile(field: String, value: String): Any?
    suspend fun changeUsername(newUsername: String): Boolean
    suspend fun grantBonus(type: BonusType, amount: Int): Any?
    suspend fun unlockVideoProfile(publicId: String, profileId: String): Boolean
    fun getMessageCost(category: MessageType): Int
    fun getPaidActionCost(actionType: PaidActionType): Int
}
