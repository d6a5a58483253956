/*
 * Registers an app install with a tracking backend and keeps the resulting install guid, source,
 * campaign, audience and partner deadlines in SharedPreferences. Construction restores that state
 * and then works on an IO coroutine. It initialises the device and Play referrer providers in
 * parallel, and may switch the backend to dev mode from the referrer. It then starts two loops:
 * one posts the install until a guid is held and a send time is recorded, and the other waits for
 * the guid and polls whoami until a campaign is known. Both loops write server results into the
 * shared InstallState, persist them through saveState, extend the Tenjin and Amplitude deadlines,
 * and start the alive loop when the campaign id is non-negative.
 */
package com.fenlavik.tracker.install

import android.content.SharedPreferences
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.NetManager
import com.fenlavik.tracker.Tracker
import com.fenlavik.tracker.analytic.AnalyticRepo
import com.fenlavik.tracker.analytic.EventId
import com.squareup.moshi.Moshi
import com.vellazo.dating.chat.to.meet.App
import com.tenjin.android.TenjinSDK
import com.fenlavik.tracker.model.InstallState
import com.fenlavik.tracker.model.SdkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import util.UrlParamParser
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Constructing an instance starts background work at once, and the instance reads and writes the
 * preference keys listed in saveState.
 */
internal class InstallManager(
    private val app: App,
    private val pref: SharedPreferences,
    moshi: Moshi,
    internal val sdkConfig: SdkConfig,
    private val netManager: NetManager,
    private val analyticRepo: AnalyticRepo,
    dispatcher: Runnable.() -> Unit,
) {
    private val state: InstallState = InstallState()
    /**
     * Returns the same mutable object rather than a copy, so readers see updates from the
     * background loops as they happen.
     */
    internal val installState: InstallState get() = state
    /**
     * A value of -1 means the time was never stored, and the init block then stamps the current
     * time once.
     */
    internal var sdkFirstInitTime = pref.getLong("sdkFirstInitTime", -1L)
    /**
     * A value of -1 means the install has not been acknowledged, and runSendingInstallDemon keeps
     * looping while it stays -1.
     */
    internal var installSentTime = pref.getLong("installSentTime", -1L)

    internal val appDataProvider = AppInfo(app, pref, moshi, sdkConfig.appKey)
    internal val deviceInfoCollector = DeviceInfo(app, pref, moshi)
    internal val googlePlayReferrerProvider =
        GooglePlayInfo(app, pref, moshi, analyticRepo)

    private var sendInstallJob: Job? = null
    private var campaignJob: Job? = null

    /**
     * This flag is true only while the install network call in sendInstall is in flight, and
     * checkSendingInstallDemon(true) reads it to postpone a restart.
     */
    private var sendingInstall = false

    // failed campaign requests in a row, drives the retry backoff
    private var tryCount = 0

    init {
        // The defaults of -1 and null mark values as unknown, and the loops test for these same
        // values.
        state.installGuid = pref.getString("installGuid", null)
        state.sourceId = pref.getInt("sourceId", -1)
        state.campaignId = pref.getInt("campaignId", -1)
        state.audience = pref.getString("audience", null)

        state.tenjinDeadline = pref.getLong("tenjin_deadline_time", -1L)
        state.amplitudeDeadline = pref.getLong("amplitude_deadline_time", -1L)

        // A guid restored from an earlier run means tracker data is usable before any network
        // call.
        if (state.installGuid != null)
            analyticRepo.track(EventId.TRACKER_TRACKER_DATA_AVAILABLE)

        if (sdkFirstInitTime == -1L) {
            sdkFirstInitTime = System.currentTimeMillis()
            saveState()
        }

        //launch coroutine
        CoroutineScope(Dispatchers.IO).launch {
            // The startup work runs on a launched coroutine, so the constructor returns before any
            // provider or network work starts.
            delay(100)
            //init data providers
            initComponents()

            val googlePlayReferrerData = googlePlayReferrerProvider.data.value
            val referrer = googlePlayReferrerData?.referrer
            if (referrer != null) {
                val params = UrlParamParser.parse(referrer)
                // The backend switches to dev mode only when the referrer's devtracking parameter
                // is exactly the string true.
                if (params["devtracking"] == "true") {
                    sdkConfig.backendType = BackendType.MODE_DEV
                    AppLogger.log("Set backend type to dev (devtracking=true in referrer)")
                }
            }
            //save data if it was updated
            if (deviceInfoCollector.deviceSaved || googlePlayReferrerProvider.saved) {
                analyticRepo.track(EventId.COMPONENTS_NEW_DATA_AVAILABLE)
                // Clearing the send time makes runSendingInstallDemon post the install again even
                // when a guid is stored, so the backend receives the changed device or referrer
                // data.
                installSentTime = -1L
                saveState()
            }

            //start install and campaign demons if they can be launched
            checkSendingInstallDemon(false)
            checkCampaignGettingDemon()

            //init tracking partners if allowed
            initTenjin()

            //check amplitude inits allowance
            if (System.currentTimeMillis() <= state.amplitudeDeadline)
                analyticRepo.track(EventId.TRACKER_AMPLITUDE_SDK_INIT_ALLOWED)
        }
    }

    internal var tenjinSdk: TenjinSDK? = null

    /** Marks the tracker as started (or not), so Tracker.initialize skips or runs again. */
    internal fun markInitialized(initialized: Boolean) {
        Tracker.initialized = initialized
    }

    /**
     * Reads the app data first, then runs the device and referrer initialisations in parallel and
     * waits for both. If either one throws, awaitAll rethrows and the remaining startup steps in
     * init do not run.
     */
    private suspend fun initComponents() {
        // load app data up front
        appDataProvider.firstAppData.value

        val deviceInfoCollectorJob = CoroutineScope(Dispatchers.IO).async {
            deviceInfoCollector.init()
        }

        val googlePlayReferrerProviderJob = CoroutineScope(Dispatchers.IO).async {
            googlePlayReferrerProvider.init()
            if (googlePlayReferrerProvider.data.value?.referrer != null)
                analyticRepo.track(EventId.TRACKER_INSTALL_REFERER_AVAILABLE)
        }

        listOf(
            deviceInfoCollectorJob,
            googlePlayReferrerProviderJob
        ).awaitAll()
        analyticRepo.track(EventId.COMPONENTS_INITIALIZED)
    }

    /**
     * Loops until whoami succeeds, and each failure increases tryCount, which sets the next delay.
     */
    private suspend fun runCampaignGettingDemon() {
        do {
            val whoAmIResponse = sendWhoAmI()
            if (whoAmIResponse?.success == true) {
                analyticRepo.track(EventId.WHOAMI_SUCCESS)
                // Any id the server omits is stored as -1, which counts as unknown again.
                state.sourceId = whoAmIResponse.sourceId ?: -1
                state.campaignId = whoAmIResponse.campaignId ?: -1
                saveState()

                updateTenjinDeadline(
                    whoAmIResponse.tenjinDurationHours ?: 0,
                    whoAmIResponse.tenjin ?: false
                )
                updateAmplitudeDeadline(
                    whoAmIResponse.amplitudeDurationHours ?: 0,
                    whoAmIResponse.amplitude ?: false
                )

                analyticRepo.track(EventId.TRACKER_TRACKER_DATA_AVAILABLE)

                if (state.campaignId >= 0)
                    Tracker.aliveManager.runSendAliveDemon()

                // Resetting tryCount makes the next run of this loop start from the shortest
                // delay.
                tryCount = 0
                break
            } else {
                tryCount++
                val delayms = 2.0.pow(min(6, tryCount)).toLong() * 1000
                AppLogger.log("Can't get campaign. Retry after ${delayms} ms")
                delay(delayms)
            }

        } while (true)
    }

    /**
     * Keeps at most one campaign job active. The job blocks until a guid exists and polls only
     * when no campaign id of 0 or more is known.
     */
    internal fun checkCampaignGettingDemon() {
        if (campaignJob?.isActive == true) return

        campaignJob = CoroutineScope(Dispatchers.IO).launch {
            waitInstallGuid()
            if (state.campaignId < 0) {
                AppLogger.log("Trying to get campaign")
                runCampaignGettingDemon()
            }
        }
    }

    /**
     * With repeatIfSending false, an active job is left alone. With true, an in-flight send
     * postpones the check by 10 s, and otherwise any existing job is cancelled and replaced.
     */
    internal fun checkSendingInstallDemon(repeatIfSending: Boolean) {
        if (repeatIfSending) {
            if (sendingInstall) {
                CoroutineScope(Dispatchers.IO).launch {
                    delay(10000)
                    checkSendingInstallDemon(true)
                }
                AppLogger.log("Skip install demon running because sending now")
                return
            }

        } else if (sendInstallJob?.isActive == true) {
            AppLogger.log("Skip install demon running because sendInstallJob is active")
            return
        }
        // Cancelling first ensures the previous loop stops before the new one begins.
        sendInstallJob?.cancel()

        sendInstallJob = CoroutineScope(Dispatchers.IO).launch {
            runSendingInstallDemon()
        }
    }

    private suspend fun runSendingInstallDemon() {
        val launchTime = System.currentTimeMillis()
        var retryAfter = 5000L
        // The loop continues while either the guid or the send time is missing, so a stored guid
        // with a cleared send time still triggers a resend.
        while (state.installGuid == null || installSentTime == -1L) {
            AppLogger.log("Trying to send install and get installGuid")

            //try to send
            val installResponse = sendInstall()
            if (installResponse?.success == true) {
                analyticRepo.track(EventId.INSTALL_SUCCESS)
                state.installGuid = installResponse.installGuid
                state.sourceId = installResponse.sourceId ?: -1
                state.campaignId = installResponse.campaignId ?: -1
                state.audience = installResponse.audience
                installSentTime = System.currentTimeMillis()
                saveState()

                // A successful response without a guid falls through to the retry delay below.
                if (state.installGuid != null) {
                    AppLogger.log("Got installGuid! ${state.installGuid}")

                    updateTenjinDeadline(
                        installResponse.tenjinDurationHours ?: 0,
                        installResponse.tenjin ?: false
                    )
                    updateAmplitudeDeadline(
                        installResponse.amplitudeDurationHours ?: 0,
                        installResponse.amplitude ?: false
                    )

                    if (state.campaignId >= 0)
                        Tracker.aliveManager.runSendAliveDemon()
                    analyticRepo.track(EventId.TRACKER_TRACKER_DATA_AVAILABLE)
                    return
                }
            }

            // For the first 60 s after the loop starts, retries wait 5000 ms; after that every
            // retry waits 60000 ms. For example, a failure at 70 s waits a full minute.
            if ((System.currentTimeMillis() - launchTime) > 60000) retryAfter = 60000L
            AppLogger.log("Can't get installGuid. Retry after ${retryAfter} ms")
            delay(retryAfter)
        }
    }

    /**
     * Checks every 10 s and returns as soon as installGuid is set by the install loop.
     */
    internal suspend fun waitInstallGuid() {
        var nextTry = 10000L
        while (state.installGuid == null) {
            AppLogger.log("Waiting install_guid... Next check after $nextTry ms")
            delay(nextTry)
        }
    }

    /**
     * Returns null without a request when no guid exists, and also when the call throws anything.
     * The guid is both a request field and a call argument.
     */
    internal suspend fun sendWhoAmI(): WhoAmIResponse? {
        val installGuid = state.installGuid ?: return null
        val whoAmIRequest = WhoAmIRequest(
            installGuid = installGuid
        )
        AppLogger.log("whoAmIRequest=$whoAmIRequest")
        analyticRepo.track(EventId.WHOAMI_REQUEST)
        val response = try {
            netManager.trackerApi
                .whoAmI(
                    "whoami",
                    sdkConfig.appKey,
                    installGuid,
                    1,
                    whoAmIRequest
                )
        } catch (_: Throwable) {
            null
        }

        AppLogger.log("whoAmIResponse=$response")
        if (response != null) analyticRepo.track(EventId.WHOAMI_RESPONSE)
        return response
    }

    internal suspend fun sendInstall(): InstallResponse? {
        // Returns null without sending when the device data, its device id or the referrer data is
        // not ready yet, and the caller's retry loop tries again later.
        val deviceData = deviceInfoCollector.deviceData ?: return null
        val deviceGuid = deviceData.deviceId ?: return null
        val googlePlayData = googlePlayReferrerProvider.data.value ?: return null
        val installRequest = InstallRequest(
            installGuid = state.installGuid,
            app = appDataProvider.firstAppData.value,
            device = deviceData,
            googlePlay = googlePlayData
        )
        AppLogger.log("installRequest=$installRequest")
        analyticRepo.track(EventId.INSTALL_REQUEST)
        // The flag is set just around the network call and cleared after it, including when the
        // call throws, because the exception is caught into null.
        sendingInstall = true
        val response = try {
            netManager.trackerApi
                .install(
                    "install",
                    sdkConfig.appKey,
                    deviceGuid,
                    1,
                    installRequest
                )
        } catch (_: Throwable) {
            null
        }
        sendingInstall = false

        AppLogger.log("installResponse=$response")
        if (response != null) analyticRepo.track(EventId.INSTALL_RESPONSE)
        return response
    }

    /**
     * Writes every persisted field together. SharedPreferences.apply updates memory at once and
     * saves to disk in the background.
     */
    private fun saveState() {
        pref.edit()
            .putLong("sdkFirstInitTime", sdkFirstInitTime)
            .putLong("installSentTime", installSentTime)
            .putString("installGuid", state.installGuid)
            .putInt("sourceId", state.sourceId)
            .putInt("campaignId", state.campaignId)
            .putString("audience", state.audience)
            .putLong("tenjin_deadline_time", state.tenjinDeadline)
            .putLong("amplitude_deadline_time", state.amplitudeDeadline)
            .apply()
    }

    /**
     * A disabled flag leaves any earlier deadline unchanged. For example, 24 hours gives now plus
     * 86400000 ms plus a 10000 ms margin. The method then tries to initialise Tenjin under the new
     * deadline.
     */
    private fun updateTenjinDeadline(durationHours: Int, enabled: Boolean) {
        if (!enabled) return

        state.tenjinDeadline =
            TimeUnit.HOURS.toMillis(durationHours.toLong()) + System.currentTimeMillis() + 10000
        saveState()
        initTenjin()
    }

    /**
     * Works like the Tenjin version, but it only signals that Amplitude may initialise rather than
     * initialising anything itself.
     */
    private fun updateAmplitudeDeadline(durationHours: Int, enabled: Boolean) {
        if (!enabled) return

        state.amplitudeDeadline =
            TimeUnit.HOURS.toMillis(durationHours.toLong()) + System.currentTimeMillis() + 10000
        saveState()
        if (System.currentTimeMillis() <= state.amplitudeDeadline)
            analyticRepo.track(EventId.TRACKER_AMPLITUDE_SDK_INIT_ALLOWED)
    }

    /**
     * Does nothing without a key, when Tenjin is already connected, or once the deadline has
     * passed, so calling it repeatedly connects at most once per instance.
     */
    private fun initTenjin() {
        val tenjinKey = sdkConfig.tenjinKey ?: return
        if (tenjinSdk == null && System.currentTimeMillis() <= state.tenjinDeadline) {
            val instance = TenjinSDK.getInstance(app, tenjinKey);
            instance.setAppStore(TenjinSDK.AppStoreType.googleplay)
            instance.connect()
            analyticRepo.track(EventId.TENJIN_INITIALIZED)
            tenjinSdk = instance
        }
    }
}
