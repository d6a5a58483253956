package com.vellazo.dating.chat.to.meet.manager

import app.core2.SyncScheduler
import app.usecase3.RefreshUserUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences

class TimeManagerImpl(
    private val getServerTimeMillisUseCase: RefreshUserUseCase,
    private val settingStore: AppPreferences
) : SyncScheduler {
    override suspend fun sync(): Long {
        // The fetched value is stored as lastServerTimeMillis before conversion, so later intervalMillis
        // reads see it.
        return getServerTimeMillisUseCase(Unit).also { settingStore.lastServerTimeMillis = it }.toLong()
    }

    override suspend fun syncAndWait() {
        // The returned time is discarded. Only storing it matters here.
        sync()
    }

    // Never report a time earlier than the last stored server time
    override val intervalMillis: Long
        get() = maxOf(settingStore.lastServerTimeMillis, System.currentTimeMillis())
}
