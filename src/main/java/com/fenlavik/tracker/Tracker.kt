/*
 * Holds the process-wide tracker singleton. initialize builds one SharedPreferences file, one
 * Moshi instance and one NetManager, hands them to the install, alive and purchase managers, and
 * then starts initializeTracker() on an IO coroutine. The managers are lateinit, so anything that
 * reads them directly needs initialize to have run; getTenjinSdk checks this first.
 * registerPurchase records an analytics event and then registers the purchase on its own IO
 * coroutine. isOrganicSource classifies a URL by its utm_source and utm_medium parameters.
 */
package com.fenlavik.tracker

import android.content.Context
import android.content.SharedPreferences
import com.fenlavik.tracker.alive.AliveManager
import com.fenlavik.tracker.analytic.AnalyticRepo
import com.fenlavik.tracker.analytic.EventId
import com.fenlavik.tracker.install.InstallManager
import com.fenlavik.tracker.purchase.PurchaseManager
import com.squareup.moshi.Moshi
import com.vellazo.dating.chat.to.meet.App
import com.fenlavik.tracker.model.InstallState
import com.fenlavik.tracker.model.SdkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import util.UrlParamParser
import purchase2.PurchaseInfo
import com.tenjin.android.TenjinSDK

object Tracker {
    /**
     * Set at the start of initialize, before any manager is built, so a repeated call returns at
     * once.
     */
    internal var initialized = false

    internal lateinit var installManager: InstallManager
    internal val analyticRepo: AnalyticRepo = AnalyticRepo()

    internal lateinit var aliveManager: AliveManager
    internal lateinit var purchaseManager: PurchaseManager

    internal var sdkConfig: SdkConfig? = null
    /**
     * getTrackerId reads installGuid from this flow's current value, so it returns null while the
     * value is null.
     */
    internal val state: MutableStateFlow<InstallState?> = MutableStateFlow(
        if (::installManager.isInitialized) InstallState.from(installManager.installState) else null
    )

    /**
     * Order matters here: aliveManager and purchaseManager take installManager's appDataProvider
     * and installState, so installManager must be built first. Only the first call has any effect.
     */
    fun initialize(application: App, sdkConfig: SdkConfig) {
        if (initialized) {
            return
        }

        initialized = true

        AppLogger.log("Init started")

        this.sdkConfig = sdkConfig

        val sharedPref: SharedPreferences =
            application.getSharedPreferences("com.fenlavik.tracker", Context.MODE_PRIVATE)

        val moshi = Moshi.Builder().build()

        // This single NetManager is shared by all three managers.
        val netManager = NetManager(sdkConfig)

        installManager = InstallManager(application, sharedPref, moshi, sdkConfig, netManager, analyticRepo, dispatcher = { run() })

        aliveManager = AliveManager(
            sharedPref,
            installManager.appDataProvider,
            sdkConfig,
            installManager,
            netManager,
            analyticRepo
        )

        purchaseManager = PurchaseManager(
            pref = sharedPref,
            moshi = moshi,
            sdkConfig = sdkConfig,
            trackerData = installManager.installState,
            netManager = netManager,
            analyticRepo = analyticRepo
        )

        // Launched on IO, so initialize returns without waiting for initializeTracker() to finish.
        CoroutineScope(Dispatchers.IO).launch {
            initializeTracker()
        }

        // Tracked right after the launch, so this event can be recorded before initializeTracker()
        // has finished.
        analyticRepo.track(EventId.TRACKER_INITIALIZED)
    }

    fun isInitialized(): Boolean = initialized

    /** The Tenjin SDK the install manager started, or null before that. */
    fun getTenjinSdk(): TenjinSDK? = if (::installManager.isInitialized) installManager.tenjinSdk else null

    /** The install's id from the tracker server, null until the install is registered. */
    fun getTrackerId(): String? = state.value?.installGuid

    /**
     * A null or empty URL counts as organic. Otherwise the URL is organic if utm_source is
     * google-play or google with utm_medium organic, or if both parameters equal "not set", either
     * literally or with %20 for the space. For example, utm_source=google&utm_medium=cpc gives
     * false.
     */
    fun isOrganicSource(url: String?): Boolean {
        if (url.isNullOrEmpty()) return true

        val map = UrlParamParser.parse(url)

        val source = "utm_source"
        val medium = "utm_medium"

        val utmSource = map[source]
        val utmMedium = map[medium]

        return (utmSource in listOf(
            "google-play",
            "google"
        ) && utmMedium == "organic") ||
                (utmSource == "not set" && utmMedium == "not set") ||
                (utmSource == "not%20set" && utmMedium == "not%20set")
    }

    /**
     * Returns at once. The event is tracked on the caller's thread before the IO coroutine runs
     * registerPurchaseTask.
     */
    fun registerPurchase(purchaseInfo: PurchaseInfo) {
        analyticRepo.track(EventId.PURCHASE_REGISTER)

        CoroutineScope(Dispatchers.IO).launch {
            registerPurchaseTask(purchase = purchaseInfo)
        }
    }
}
