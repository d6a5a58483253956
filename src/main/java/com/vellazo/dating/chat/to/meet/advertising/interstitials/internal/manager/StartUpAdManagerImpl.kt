/*
 * Shows a start-up interstitial once for each scheduling. scheduleStartUpAd raises a persisted
 * flag, and showAdStartUp consumes it, then polls in the IO scope until the interstitial is ready.
 * When it is ready, showAdStartUp passes an ad type to the mediator. A second persisted flag makes
 * the first ad use a first-open type and every later one a relaunch type.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager

import admanager.AdInterstitialManager
import ads.AdReactionMediator
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.StartUpAdPreferences
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import components.StartUpAdManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.ui2.AppScopes

internal class StartUpAdManagerImpl(
    private val startUpAdPreferences: StartUpAdPreferences,
    private val adInterstitialManager: AdInterstitialManager,
    private val adReactionMediator: AdReactionMediator
) : StartUpAdManager {
    override fun showAdStartUp() {
        if (!startUpAdPreferences.shouldShowStartUpAd) return
        // Cleared before the wait, so further calls return at once until the next
        // scheduleStartUpAd, and a timed-out wait is not retried.
        startUpAdPreferences.shouldShowStartUpAd = false

        AppScopes.ioScope.launchSafely(action = {
            // Waits for the interstitial to load, giving up after the timeout
            val isAdReady = withTimeoutOrNull(TimeUnit.SECONDS.toMillis(10)) {
                // Polls every 500 ms, so about 20 checks fit in the 10 s limit; on timeout
                // isAdReady is null and nothing happens.
                while (!adInterstitialManager.isReady()) {
                    delay(500)
                }
                true
            }

            if (isAdReady == true) {
                val adType = if (startUpAdPreferences.isFirstStartUpAd) {
                    "firstOpen_interstitial"
                } else {
                    "relaunchOpen_interstitial"
                }
                // Cleared only after an ad was ready, so a timed-out first start-up keeps the
                // first-open type.
                startUpAdPreferences.isFirstStartUpAd = false
                adReactionMediator.onReaction(adType)
            }
        }, onError = {})
    }

    override fun scheduleStartUpAd() {
        startUpAdPreferences.shouldShowStartUpAd = true
    }
}
