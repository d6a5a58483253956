/*
 * Emits install state at once if an app key exists, then suspends collecting analytic events and
 * re-emits state on each tracker-data-available event.
 */
package com.fenlavik.tracker

import com.fenlavik.tracker.model.toInstallState

internal suspend fun initializeTracker() {
    if (Tracker.installManager.sdkConfig.appKey != null) {
        Tracker.state.emit(Tracker.installManager.sdkConfig.toInstallState())
    }
    Tracker.analyticRepo.events.collect(
            TrackerEventFilter(
                    TrackerDataCollector
            )
    )
}
