/*
 * Wraps a rewarded ad in a suspending call. showRewardedAd stores a continuation for each
 * placement and shows the ad, and the listener callbacks on this same object later resume it with
 * success or RewardAdError. attach must run first to create the ad and register the listeners, and
 * release tears everything down and fails any waiting callers. A reward earned while the ad is on
 * screen marks its placement, and when the ad closes that mark decides the result. Every close or
 * display failure starts a new load, and load failures retry after a delay.
 */
package com.valrovio.chat.to.flirt.ad.manager.reward

import app.analytics2.AnalyticsProvider
import admanager.AdRewardedManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.valrovio.chat.to.flirt.ad.RewardAdError
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class AdRewardedManagerImpl(
    private val rewardedAnalytics: AnalyticsProvider,
) : AdRewardedManager, CoroutineScope, MaxRewardedAdListener, MaxAdRevenueListener {

    /**
     * Kept from attach until release and passed to showAd.
     */
    private var activity: MainActivity? = null
    private var rewardedAd: MaxRewardedAd? = null
    /**
     * Holds at most the latest load; loadAd cancels the previous one first.
     */
    var loadJob: Job? = null
    /**
     * SupervisorJob keeps one failed load from cancelling the scope or later loads.
     */
    private val scopeContext = Dispatchers.IO + SupervisorJob()

    // Pending show() calls keyed by placement, completed from the ad callbacks.
    private val pendingResults = mutableMapOf<String, CancellableContinuation<Result<Unit>>>()

    // Placements whose reward was earned during the current display.
    private val rewardedPlacements = mutableSetOf<String?>()

    override fun attach(activity: MainActivity) {
        this.activity = activity
        // Both listeners point at this instance, so every ad callback below arrives here.
        val maxAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", activity).apply {
            setListener(this@AdRewardedManagerImpl)
            setRevenueListener(this@AdRewardedManagerImpl)
        }
        rewardedAd = maxAd
    }

    /**
     * runCatching turns the thrown RewardAdError, and a failure from getOrThrow, into
     * Result.failure.
     */
    override suspend fun showRewardedAd(placementId: String): Result<Unit> = runCatching {
        val ad = rewardedAd ?: throw RewardAdError()
        if (ad.isReady) {
            // Suspends until resumeWith completes the entry stored under this placement.
            suspendCancellableCoroutine<Result<Unit>> { cont ->
                pendingResults[placementId] = cont
                ad.showAd(placementId, activity)
            }.getOrThrow()
        } else {
            // When the ad is not ready, a load starts only if none is running, and this call still
            // fails so the caller can try again later.
            if (loadJob?.isActive != true) {
                loadAd(retry = false)
            }
            throw RewardAdError()
        }
    }

    fun loadAd(retry: Boolean) {
        loadJob?.cancel()
        // Declared before assignment so onComplete can compare identity: a stale job that finishes
        // after a newer loadAd leaves the newer reference in place.
        var job: Job? = null
        job = launchSafely(
            action = {
                rewardedAd?.let {
                    // Only the load-failure path waits, RETRY_DELAY_MS (1000 ms), before loading
                    // again.
                    if (retry) {
                        delay(RETRY_DELAY_MS)
                    }
                    it.loadAd()
                }
            },
            onComplete = { if (loadJob === job) loadJob = null },
            onError = { },
        )
        loadJob = job
    }

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    override fun release() {
        activity = null
        loadJob?.cancel()
        loadJob = null
        rewardedAd?.destroy()
        rewardedAd = null
        // Keys are copied because resumeWith removes entries from the map while this loop runs.
        pendingResults.keys.toList().forEach {
            resumeWith(it, CancellationException())
        }
        pendingResults.clear()
    }

    override fun onAdLoaded(ad: MaxAd) = Unit

    /**
     * Each display is logged under two event names, with the ad's revenue in USD.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        val analyticsManager = rewardedAnalytics.analytics
        analyticsManager.logEvent(
            mapOf(
                "value" to ad.revenue,
                "currency" to "USD",
            ),
            listOf(
                AnalyticsType.FIREBASE,
            ),
            "reward_displayed",
        )
        analyticsManager.logEvent(
            mapOf(
                "value" to ad.revenue,
                "currency" to "USD",
            ),
            listOf(
                AnalyticsType.FIREBASE,
            ),
            "ads_displayed",
        )
        com.google.android.gms.internal.play_billing.a_2.o(
            analyticsManager,
            "reward_displayed",
            null,
            listOf(AnalyticsType.CUSTOM),
            2,
        )
        com.google.android.gms.internal.play_billing.a_2.o(
            analyticsManager,
            "ads_displayed",
            null,
            listOf(AnalyticsType.CUSTOM),
            2,
        )
    }

    /**
     * Reloads first so the next show can find a ready ad; remove returns true only if
     * onUserRewarded ran for this placement, so closing without a reward fails with RewardAdError
     * and clears the mark.
     */
    override fun onAdHidden(ad: MaxAd) {
        loadAd(retry = false)
        if (rewardedPlacements.remove(ad.placement)) {
            resumeWith(ad.placement)
        } else {
            resumeWith(ad.placement, RewardAdError())
        }
    }

    override fun onAdClicked(ad: MaxAd) = Unit

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Each failure schedules another delayed load, so failures repeat about once per second.
        loadAd(retry = true)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // The ad was never shown, so no reward mark can exist; the caller fails.
        loadAd(retry = false)
        val throwable = RewardAdError()
        resumeWith(ad.placement, throwable)
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        rewardedPlacements.add(ad.placement)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // Ad revenue goes to the revenue tracker separately from the display events.
        rewardedAnalytics.singularManager.trackRevenue(ad.revenue)
    }

    /**
     * Ignores null or empty placements, unknown ones and cancelled continuations; removing the
     * entry first means each caller is resumed at most once.
     */
    private fun resumeWith(placementId: String?, cause: Throwable? = null) {
        if (placementId.isNullOrEmpty()) return
        val cont = pendingResults.remove(placementId) ?: return
        if (!cont.isActive) return
        if (cause == null) {
            cont.resume(Result.success(Unit))
        } else {
            cont.resume(Result.failure(cause))
        }
    }

    companion object {
        private const val RETRY_DELAY_MS = 1_000L
    }
}
