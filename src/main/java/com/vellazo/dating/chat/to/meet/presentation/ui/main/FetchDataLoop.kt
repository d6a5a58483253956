/*
 * Refreshes prices each time the session flow emits true, logging any failure and then restarting
 * the whole chain.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.retry
import logging.Logger2

private suspend fun MainViewModel.fetchDataLoop() {
        sessionManager.hasSessionFlow
            .filter { it }
            .flatMapLatest {
                moneyManager.updatePrices()
                flowOf(Unit)
            }
            .retry {
                Logger2.error(it, "Could not fetch data.")
                // Returning true retries after every error, with no limit or delay.
                true
            }
            .collectLatest {  }
    }
