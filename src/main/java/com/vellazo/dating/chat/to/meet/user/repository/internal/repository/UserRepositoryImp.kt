/*
 * Implements PaymentRepository by forwarding each call to UserRemoteGateway. Only
 * performPaidAction adds logic of its own.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.repository

import app.payment.PaymentRepository
import gateway.UserRemoteGateway
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.Price
import com.vellazo.dating.chat.to.meet.entity.UserError

class UserRepositoryImp(
    private val userRemoteGateway: UserRemoteGateway,
) : PaymentRepository {

    /**
     * Returns true when the gateway call completes and false when it throws
     * UserError.InsufficientBalance. Every other exception caught by runCatching is rethrown,
     * including cancellation.
     */
    override suspend fun performPaidAction(type: PaidActionType, target: String): Boolean {
        return runCatching {
            userRemoteGateway.performPaidAction(type, target)
        }.exceptionOrNull()?.let {
            if (it is UserError.InsufficientBalance) {
                false
            } else {
                throw it
            }
        } ?: true
    }

    override suspend fun getPrices(): List<Price> {
        return userRemoteGateway.fetchPrices()
    }

    override suspend fun getCoinBalance(): Long {
        return userRemoteGateway.getTime()
    }

    override suspend fun getBonusBalance(): Long {
        return userRemoteGateway.fetchBonusBalance()
    }

    /**
     * Returns nothing, and whatever grantBonus throws reaches the caller uncaught.
     */
    override suspend fun grantBonus(type: BonusType, amount: Int) {
        userRemoteGateway.grantBonus(type, amount)
    }
}
