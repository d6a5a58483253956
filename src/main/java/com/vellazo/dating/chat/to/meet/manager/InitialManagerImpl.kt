/*
 * Runs the splash start-up as one suspending sequence and reports progress in quarters to an
 * optional handler. It waits for the tracker, saves the user, initialises config and, with a
 * session, schedules or releases push work, then starts AppLovin and preloads an interstitial. The
 * polling and SDK waits are capped by timeouts, so a slow step delays start-up without stalling
 * it.
 */
package com.vellazo.dating.chat.to.meet.manager

import android.content.Context
import app.core2.ActionRunner
import app.core2.SdkInitCallback
import app.core2.SessionCookieStore
import app.logging.ErrorReporter
import app.state3.StateHolder
import admanager.AdInterstitialManager
import animation.AlphaChangeHandler
import app.profile4.UserEditor
import com.applovin.sdk.AppLovinSdk
import com.fenlavik.tracker.Tracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import jalmeren.PushScheduler
import java.util.concurrent.TimeUnit

/**
 * The start-up steps behind the splash: tracker, user, config and push work, AppLovin, the first
 * interstitial. Its fields are set by SessionProviderFactory.
 */
class InitialManagerImpl(
    private val context: Context,
    private val userManager: UserEditor,
) : ActionRunner {
    lateinit var analytics: ErrorReporter
    lateinit var tracker: Tracker
    lateinit var sessionManager: SessionCookieStore
    lateinit var configManager: StateHolder
    lateinit var adInterstitialManager: AdInterstitialManager
    internal lateinit var pushWorkManager: PushScheduler

    override suspend fun execute(function: AlphaChangeHandler?): Any? {
        // A no-op handler lets the steps below report progress unconditionally.
        val setProgress = function ?: AlphaChangeHandler {}
        // Polls every 100 ms for up to 2 s; on timeout start-up goes on, possibly with the tracker
        // uninitialised and an empty id logged.
        withTimeoutOrNull(TimeUnit.SECONDS.toMillis(2)) {
            while (!tracker.isInitialized()) { delay(100) }
        }
        setProgress(1.toPercent())
        analytics.logWarning(tracker.getTrackerId().orEmpty())

        updateUser()

        if (!configManager.isInitialized) {
            // Initialised only once; passes true when no session exists.
            configManager.initialize(!sessionManager.hasSessionFlow.value)
        }
        if (sessionManager.hasSessionFlow.value) {
            if (configManager.source.pushCheckIntervalMinutes > 0) {
                pushWorkManager.schedule()
            } else {
                pushWorkManager.release()
            }
        }
        setProgress(2.toPercent())

        initApplovin()
        setProgress(3.toPercent())

        // Without a session the block ends at once; otherwise it waits up to 8 s for the ad to
        // become ready.
        withTimeoutOrNull(TimeUnit.SECONDS.toMillis(8)) {
            if (sessionManager.hasSessionFlow.value) {
                adInterstitialManager.loadAd(false)
                while (!adInterstitialManager.isReady()) { delay(100) }
            }
        }
        setProgress(4.toPercent())
        return Unit
    }

    /**
     * With STEPS = 4, step 1 gives 25, step 3 gives 75 and step 4 gives 100.
     */
    private fun Int.toPercent(): Int = this * 100 / STEPS

    /**
     * Saves the signed-in user's fresh data as the current user; without a session there is none.
     */
    private suspend fun updateUser() {
        if (sessionManager.hasSessionFlow.value) {
            runCatching { userManager.saveUser() }.onFailure { analytics.logWarning(it.toString()) }
        }
    }

    // Bounded like the other steps: without AppLovin's answer within 5 s the start-up goes on.
    private suspend fun initApplovin() = withTimeoutOrNull(TimeUnit.SECONDS.toMillis(5)) {
        // Suspends until SdkInitCallback resumes the continuation, or the timeout cancels it.
        suspendCancellableCoroutine { continuation ->
            AppLovinSdk.initializeSdk(context, SdkInitCallback(continuation))
        }
    }

    private companion object {
        const val STEPS = 4
    }
}
