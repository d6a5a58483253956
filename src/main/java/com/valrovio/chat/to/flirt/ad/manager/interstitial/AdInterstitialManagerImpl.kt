package com.valrovio.chat.to.flirt.ad.manager.interstitial

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity

import app.analytics.AnalyticsComponents
import app.sync2.SyncSource

import admanager.AdInterstitialManager

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

class AdInterstitialManagerImpl(
    private val adFreeMediator: SyncSource,
    private val adInterstitialAnalytics: AnalyticsComponents
) : AdInterstitialManager, MaxAdListener, CoroutineScope, MaxAdRevenueListener {
    private var interstitialAd: MaxInterstitialAd? = null
    private var loadJob: Job? = null
    private var activity: MainActivity? = null
    /**
     * SupervisorJob keeps one failed load from cancelling later launches in this scope.
     */
    override val coroutineContext = Dispatchers.IO + SupervisorJob()

    // Continuations of shown ads waiting to be closed, keyed by placement
    private val pendingContinuations = mutableMapOf<String, CancellableContinuation<Result<Unit>>>()

    override fun initialize(activity: MainActivity) {
        this.activity = activity
        interstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity).apply {
            setListener(this@AdInterstitialManagerImpl)
            setRevenueListener(this@AdInterstitialManagerImpl)
        }
    }

    override fun loadAd(withDelay: Boolean) {
        // Cancelling first keeps at most one load pending and replaces a delayed retry with this
        // request.
        loadJob?.cancel() // Cancel any previous load job
        // showAd starts a load when loadJob is not active; onComplete clears it unless a newer load
        // has replaced it.
        loadJob = launchSafely(
            action = {
                interstitialAd?.let {
                    if (withDelay) {
                        // A one-second wait before retrying after a load failure.
                        delay(1000) // Add delay if specified
                    }
                    it.loadAd()
                }
            },
            onError = { },
            onComplete = { if (loadJob?.isActive != true) loadJob = null }
        )
    }

    override suspend fun showAd(
        placement: String,
        reloadAfter: Boolean
    ): Result<Unit> {
        return runCatching {
            // 1. Check if ads are disabled globally
            if (adFreeMediator.isAdFree()) {
                // Returning here exits showAd with success before any ad work, so ad-free users
                // are never shown an interstitial.
                return Result.success(Unit)
            }

            val ad = interstitialAd ?: throw IllegalArgumentException("Interstitial ad is not initialized")
            if (!ad.isReady) {
                // Ensure an ad is loading if not ready
                if (loadJob?.isActive != true) loadAd(false)
                // Thrown inside runCatching, so the caller gets Result.failure. A load is started
                // only when none is already in flight.
                throw IllegalStateException("Interstitial ad is not ready")
            }

            // 2. Wait for the full-screen ad to be closed
            val result = suspendCancellableCoroutine<Result<Unit>> { continuation ->
                pendingContinuations[placement] = continuation

                // The caller stays suspended until onAdHidden or onAdDisplayFailed reports this
                // same placement, which is the map key.
                ad.showAd(placement, activity)
            }

            // 3. Start loading the next ad (if needed), whether the ad was shown or failed
            result
                .onSuccess {
                    if (reloadAfter) {
                        loadAd(false) // Immediately start loading the next ad in the background
                    }
                }
                .onFailure {
                    if (reloadAfter) {
                        loadAd(false)
                    }
                }
                .getOrThrow()
        }
    }

    override fun isReady(): Boolean = interstitialAd?.isReady == true

    override fun release() {
        activity = null
        loadJob?.cancel()
        loadJob = null

        // After destroy and null, isReady returns false and showAd fails with "not initialized".
        interstitialAd?.destroy()
        interstitialAd = null

        // Complete any pending continuations with an error
        pendingContinuations.keys.toList().forEach { placement ->
            resumePendingAd(pendingContinuations, placement, CancellationException())
        }
        pendingContinuations.clear()
    }

    // --- MaxAdListener implementation ---

    override fun onAdLoaded(ad: MaxAd) {
    }

    /**
     * The same two events go to FIREBASE with revenue in USD and to CUSTOM without parameters.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        adInterstitialAnalytics.analytics.logEvent(
            mapOf("value" to ad.revenue, "currency" to "USD"),
            listOf(AnalyticsType.FIREBASE),
            "inter_displayed"
        )
        adInterstitialAnalytics.analytics.logEvent(
            mapOf("value" to ad.revenue, "currency" to "USD"),
            listOf(AnalyticsType.FIREBASE),
            "ads_displayed"
        )
        adInterstitialAnalytics.analytics.logEvent(
            null,
            listOf(AnalyticsType.CUSTOM),
            "inter_displayed"
        )
        adInterstitialAnalytics.analytics.logEvent(
            null,
            listOf(AnalyticsType.CUSTOM),
            "ads_displayed"
        )
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    /**
     * Resumes the pending coroutine when an ad is hidden, either by user action or failure.
     * @param pendingContinuations The map holding the continuations for pending ads.
     * @param placement The placement ID of the ad that was hidden, used as the map key.
     * @param error The failure to deliver if the ad failed to display. Null on success.
     */
    private fun resumePendingAd(
        pendingContinuations: MutableMap<String, CancellableContinuation<Result<Unit>>>,
        placement: String?,
        error: Exception? = null
    ) {
        // A callback with no placement cannot be matched to a waiting caller, so nothing is
        // resumed.
        if (placement.isNullOrEmpty()) return

        val continuation = pendingContinuations.remove(placement)
        // The entry is removed even when the caller was already cancelled, so a later callback for
        // this placement finds nothing to resume.
        if (continuation?.isActive == true) {
            if (error == null) {
                continuation.resume(Result.success(Unit))
            } else {
                // Errors are delivered as a Result value, not thrown, so showAd surfaces them
                // through getOrThrow inside its runCatching.
                continuation.resume(Result.failure(error))
            }
        }
    }

    /**
     * Called when an ad is closed by the user.
     */
    override fun onAdHidden(ad: MaxAd) {
        // The ad is closed, so we resume the coroutine that called showAd()
        resumePendingAd(pendingContinuations, ad.placement)
    }

    /**
     * Called when an ad failed to display after it was loaded.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // The ad failed to show, resume the coroutine with an error to unblock the app flow.
        resumePendingAd(pendingContinuations, ad.placement, Exception(error.message))
    }

    /**
     * Called when an ad failed to load. Reloads the ad.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Reload the interstitial ad after a delay
        loadAd(withDelay = true)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        adInterstitialAnalytics.singularManager.trackRevenue(ad.revenue)
    }
}
