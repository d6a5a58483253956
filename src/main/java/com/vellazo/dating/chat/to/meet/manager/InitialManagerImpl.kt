package com.vellazo.dating.chat.to.meet.manager

import app.core2.SessionCookieStore
import app.logging.ErrorReporter
import app.state3.StateHolder
import ads.AdInterstitialManager
import app.profile5.AlphaChangeHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import jalmeren.PushScheduler
import java.util.concurrent.TimeUnit

class InitialManagerImpl {
    lateinit var analytics: ErrorReporter
    lateinit var tracker: Tracker
    lateinit var sessionManager: SessionCookieStore
    lateinit var configManager: StateHolder
    lateinit var adInterstitialManager: AdInterstitialManager
    lateinit var pushWorkManager: PushScheduler

    suspend fun initialize(setProgress: AlphaChangeHandler) {
        // Polls every 100 ms for at most 2 s; on timeout startup continues with the tracker
        // uninitialized.
        withTimeoutOrNull(TimeUnit.SECONDS.toMillis(2)) {
            while (!tracker.isInitialized()) { delay(100) }
        }
        setProgress(1.toPercent())
        analytics.logWarning(tracker.getTrackerId().orEmpty())

        updateUser()

        // Set only while config is uninitialized; true when no session exists.
        if (!configManager.isInitialized()) {
            configManager.setFlag(!sessionManager.hasSessionFlow.value)
        }
        // Without a session, push work is neither scheduled nor released.
        if (sessionManager.hasSessionFlow.value) {
            if (configManager.getConfig().isPushFunctionEnabled) {
                pushWorkManager.schedule()
            } else {
                pushWorkManager.release()
            }
        }
        setProgress(2.toPercent())

        initApplovin()
        setProgress(3.toPercent())

        // Waits up to 8 s for an interstitial; without a session this returns at once.
        withTimeoutOrNull(TimeUnit.SECONDS.toMillis(8)) {
            if (sessionManager.hasSessionFlow.value) {
                adInterstitialManager.load(false)
                while (!adInterstitialManager.isReady()) { delay(100) }
            }
        }
        setProgress(4.toPercent())
    }
}
