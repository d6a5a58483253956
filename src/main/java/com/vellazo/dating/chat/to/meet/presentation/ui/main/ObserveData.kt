package com.vellazo.dating.chat.to.meet.presentation.ui.main

import kotlinx.coroutines.flow.collectLatest
import logging.Logger2

private suspend fun MainViewModel.observeData() {
        moneyReactionManager.items
            .collectLatest {
                try {
                    // No event variant is handled, so every event ends up in the error log
                    throw NoWhenBranchMatchedException()
                } catch (t: Throwable) {
                    // Catching here keeps one failing event from ending the collection, so later
                    // events still arrive.
                    Logger2.error(t, "Could not increase money")
                }
            }
    }
