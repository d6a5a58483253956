/*
 * Sets up the main activity at splash; on success it continues startup if a session exists or else
 * sends Ready, and on failure it logs the error and sends Finish.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import app.main.MainActivityEvent
import logging.Logger2

internal suspend fun MainViewModel.setupSplash(event: MainActivityEvent){
    onMainActivityReady(
        activity = event.activity,
        isAppForeground = event.shouldRetrieveConfig
    ).onSuccess {
        if (sessionManager.hasSessionFlow.value) {
            onApplicationReady(event.shouldRetrieveConfig, event.activity.intent)
        } else {
            eventChannel.send(MainEvent.Ready)
        }
    }.onFailure { throwable ->
        Logger2.error(throwable, "Couldn't setup splash")
        eventChannel.send(MainEvent.Finish)
    }
}
