/*
 * Wraps a Boolean collector so that nullable upstream values reach it with null replaced by false.
 */
package com.vellazo.dating.chat.to.meet.data.money.repository

import kotlinx.coroutines.flow.FlowCollector

class MoneyRepositoryMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        return downstream.emit(value ?: false)
    }
}
