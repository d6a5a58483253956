/*
 * Shows a tray-open interstitial when the whole process comes back to the foreground. The class
 * observes ProcessLifecycleOwner, arms a persisted flag on every stop and, on the next start,
 * polls up to a minute for the interstitial before calling the mediator. load enables this,
 * release disables it, and start makes the next foreground start be skipped. showJob holds the
 * latest wait so that a newer start or release can cancel it.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager

import admanager.AdInterstitialManager
import ads.AdReactionMediator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.TrayAdPreferences
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import components.Lifecycle2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.ui2.AppScopes

internal class TrayAdManagerImpl(
    private val trayAdPreferences: TrayAdPreferences,
    private val adInterstitialManager: AdInterstitialManager,
    private val adReactionMediator: AdReactionMediator
) : Lifecycle2, DefaultLifecycleObserver {
    /**
     * Cleared in onComplete only while it still refers to that job, so an older job finishing
     * cannot null a newer one.
     */
    var showJob: Job? = null
    /**
     * Consumed by the next onStart, which returns while leaving the pending flag set.
     */
    var skipNextStart = false
    var isActive = false

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        // Callbacks can arrive before load because the observer is registered in init.
        if (!isActive) return
        if (!trayAdPreferences.shouldShowStartAd) return
        if (skipNextStart) {
            skipNextStart = false
            return
        }

        showJob?.cancel()
        var job: Job? = null
        job = AppScopes.ioScope.launchSafely(action = {
            val isAdReady = withTimeoutOrNull(TimeUnit.MINUTES.toMillis(1)) {
                while (!adInterstitialManager.isReady()) {
                    // Polls once a second, about 60 checks, before the timeout returns null.
                    delay(1000)
                }
                true
            }
            if (isAdReady == true) {
                adReactionMediator.onReaction("trayOpen_interstitial")
            }
        }, onError = {}, onComplete = { if (showJob === job) showJob = null })
        showJob = job
        // Cleared once the wait is launched, so further starts do nothing until the next stop.
        trayAdPreferences.shouldShowStartAd = false
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        trayAdPreferences.shouldShowStartAd = true
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun start() {
        skipNextStart = true
    }

    override fun load() {
        isActive = true
        // Drops a flag left from an earlier session, so the first start after load shows no ad.
        trayAdPreferences.shouldShowStartAd = false
    }

    override fun release() {
        isActive = false
        showJob?.cancel()
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
