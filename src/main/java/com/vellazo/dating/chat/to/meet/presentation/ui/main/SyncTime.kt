package com.vellazo.dating.chat.to.meet.presentation.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

// Keeps retrying the server time sync until it succeeds
internal suspend fun MainViewModel.syncTime() {
    // Suspends until a sync succeeds; failures loop through onServerTimeFailed and never escape.
    syncTimeFlow(this)
        .flowOn(Dispatchers.IO)
        .retry { onServerTimeFailed(it) }
        .collectLatest { logServerTimeInstalled() }
}
