/*
 * Decides whether ads are currently suppressed by comparing the clock with a stored end timestamp.
 * Each public method first calls update, which recomputes the flag into a shared state flow.
 * setAdFree stores an end time seven days ahead, and observeIsAdFree refreshes once and then
 * mirrors that flow, so it changes only when update runs again.
 */
package com.valrovio.chat.to.flirt.ad.mediator

import app.sync2.SyncSource
import app.ads.AdLocalDataHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.di8.TimeProvider

class AdFreeMediatorImpl(
    private val adRepository: AdLocalDataHolder,
    private val getCurrentTimeInMillisProvider: TimeProvider
) : SyncSource {

    /**
     * Stays false until the first update runs.
     */
    private val adFreeState = MutableStateFlow(false)

    override fun observeIsAdFree(): Flow<Boolean> = flow {
        update()
        emitAll(adFreeState)
    }

    override suspend fun setAdFree() {
        val currentTime = getCurrentTimeInMillisProvider.currentTimeMillis()
        val sevenDaysInMillis = TimeUnit.DAYS.toMillis(7)
        // For example, a current time of 1,000 gives an end time of 604,801,000; a repeat call
        // overwrites it, counting from now rather than from the old end.
        val endTime = currentTime + sevenDaysInMillis
        adRepository.adLocalDataSource.adPreferences.setAdFreeEndTimeMillis(endTime)
        update()
    }

    override suspend fun isAdFree(): Boolean {
        update()
        return adFreeState.value
    }

    private suspend fun update() {
        val currentTime = getCurrentTimeInMillisProvider.currentTimeMillis()
        val endTime = adRepository.adLocalDataSource.adPreferences.getAdFreeEndTimeMillis()
        // The check is strict, so at exactly the end time the flag is false.
        adFreeState.emit(currentTime < endTime)
    }
}
