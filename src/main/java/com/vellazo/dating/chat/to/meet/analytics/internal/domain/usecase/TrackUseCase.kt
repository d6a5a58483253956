/*
 * Passes a list of event strings to an item cache writer on the IO dispatcher. Callers wrap the
 * events in Param, and execute saves a fresh ArrayList copy of them.
 */
package com.vellazo.dating.chat.to.meet.analytics.internal.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.cache.ItemCacheWriter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class TrackUseCase(
    private val customTrackerRemoteGateway: ItemCacheWriter<String>
) : UseCase<TrackUseCase.Param, Unit>() {

    data class Param(val events: List<String>)

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(input: Param) {
        customTrackerRemoteGateway.saveItems(ArrayList(input.events))
    }
}
