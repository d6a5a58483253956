/*
 * Adapts the data service to the remote user gateway, calling one endpoint per method and mapping
 * responses to domain values. Failed paid actions and bonus grants throw UserError, while event
 * stats come back as a Result instead.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.api

import app.model.Events
import app.network.api.DataService
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.Price
import com.vellazo.dating.chat.to.meet.entity.UserError
import gateway.UserRemoteGateway
import mapper.EventSource
import java.util.concurrent.TimeUnit

internal class UserRestApi(
    private val service: DataService,
) : UserRemoteGateway {

    override suspend fun performPaidAction(actionType: PaidActionType, hash: String) {
        val response = service.paidAction(actionId = actionType.code, objectId = hash)
        if (!response.success) {
            // Code 70000 maps to InsufficientBalance, and any other failure becomes Unknown with
            // the server's error text.
            if (response.errorCode == "70000") {
                throw UserError.InsufficientBalance(response.errorText)
            } else {
                throw UserError.Unknown(message = response.errorText)
            }
        }
    }

    override suspend fun fetchEventStat(): Result<Events> {
        return runCatching {
            service.getEvents()
                .let(EventSource::toEvents)
        }
    }

    override suspend fun grantBonus(type: BonusType, amount: Int) {
        val response = service.saveBonuses(aid = type.code, bns = amount)
        if (!response.success) {
            throw UserError.Unknown(message = response.errorText)
        }
    }

    override suspend fun fetchBonusBalance(): Long {
        val response = service.getCounters()
        // A null counter or null events count as zero, and the balance is the counter plus every
        // event amount, e.g. counter 10 with events 5 and 3 gives 18.
        val counter = response.counter ?: 0L
        val newEvents = response.events ?: emptyList()
        return counter + newEvents.fold(0L) { acc, it -> acc + it.amount }
    }

    override suspend fun fetchPrices(): List<Price> {
        return service.getParams()
            .prices
            ?.map { Price(it.id, it.amount) }
            ?: emptyList()
    }

    override suspend fun getTime(): Long {
        // Seconds from the server become milliseconds, e.g. 1700 becomes 1700000.
        return TimeUnit.SECONDS.toMillis(service.getTimestampUtc().toLong())
    }
}
