/*
 * Sends alive pings for a registered install and keeps retrying until one succeeds. On
 * construction it checks the last successful send, stored under aliveSentTime in
 * SharedPreferences, and starts nothing if that send was under three hours ago. runSendAliveDemon
 * launches an IO coroutine that waits for installManager's install guid, then calls sendAlive with
 * exponential backoff. sendAlive builds the AliveRequest from install state, SdkConfig and app
 * data, picks the endpoint, and sets aliveInProgress around the network call so that a second
 * start is skipped meanwhile.
 */
package com.fenlavik.tracker.alive

import android.content.SharedPreferences
import com.fenlavik.tracker.NetManager
import com.fenlavik.tracker.analytic.AnalyticRepo
import com.fenlavik.tracker.analytic.EventId
import com.fenlavik.tracker.install.AppInfo
import com.fenlavik.tracker.install.InstallManager
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.model.SdkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import java.util.concurrent.TimeUnit
import kotlin.math.pow

internal class AliveManager(
    private val pref: SharedPreferences,
    private val appInfo: AppInfo,
    private val sdkConfig: SdkConfig,
    private val installManager: InstallManager,
    private val netManager: NetManager,
    private val analyticRepo: AnalyticRepo
) {
    private var retryCount: Long = 0
    /**
     * Holds -1 when nothing was stored, so the three-hour check in init passes on a first run.
     */
    internal var lastSentTime: Long = pref.getLong("aliveSentTime", -1L)
    /**
     * Only one loop is kept: a new start cancels the previous job.
     */
    private var demonJob: Job? = null
    /**
     * True while sendAlive awaits the API call. A start during that time returns without
     * cancelling or replacing the current job.
     */
    private var aliveInProgress = false

    /**
     * The decision is made here once per instance; InstallManager starts the demon again once a
     * campaign is known.
     */
    init {
        // if alive success sent on interval less than 3 hours - skip
        if (System.currentTimeMillis() - lastSentTime < TimeUnit.HOURS.toMillis(3)) {
            AppLogger.log("Skip alive demon running because too often")
        } else
            runSendAliveDemon()
    }

    internal fun runSendAliveDemon() {
        if (aliveInProgress) {
            AppLogger.log("Skip alive demon running because alive is sending now")
            return
        }
        demonJob?.cancel()

        AppLogger.log("Trying to send alive")

        demonJob = CoroutineScope(Dispatchers.IO).launch {
            installManager.waitInstallGuid()

            suspend fun loop() {
                val aliveResponse = sendAlive()

                when {
                    aliveResponse?.success == true -> {
                        // all ok
                        analyticRepo.track(EventId.ALIVE_SUCCESS)

                        // Kept in memory and also persisted, so the three-hour skip in init still
                        // holds after a restart.
                        lastSentTime = System.currentTimeMillis()
                        pref.edit().putLong("aliveSentTime", lastSentTime).apply()

                        // Resetting the count means the next failure sequence starts again from
                        // the 2 s delay.
                        retryCount = 0
                        AppLogger.log("Sent alive!")
                    }
                    else -> {
                        // The exponent is capped at 6, so delays run 2 s, 4 s, 8 s and so on up to
                        // 64 s for the sixth and every later failure. For example, retryCount 3
                        // gives 1000 * 2^3 = 8000 ms.
                        retryCount++
                        val retryDelayMs = 1000 * 2.0.pow(retryCount.coerceAtMost(6).toDouble()).toLong()

                        AppLogger.log("Can't send alive. Retry after $retryDelayMs ms")
                        delay(retryDelayMs)

                        // Each retry is a nested suspend call, and the loop ends only on success
                        // or when demonJob is cancelled.
                        loop()
                    }
                }
            }

            loop()
        }
    }

    internal suspend fun sendAlive(): AliveResponse? {
        val installState = installManager.installState

        // With no guid yet, this returns null without calling the API, and the demon loop counts
        // that as a failure and retries.
        val installGuid = installState.installGuid ?: return null

        val data = sdkConfig
        val appGuid = data.appId

        val request = AliveRequest(
            appGuid = appGuid,
            installGuid = installGuid,
            sourceId = installState.sourceId,
            campaignId = installState.campaignId,
            audience = installState.audience,
            firstInstallTime = appInfo.firstAppData.value.firstInstallTime ?: -1,
            appVersionCode = appInfo.currentAppData.value.appVersionCode ?: -1
        )

        AppLogger.log("aliveRequest=$request")

        analyticRepo.track(EventId.ALIVE_REQUEST)

        aliveInProgress = true

        // Any Throwable from the call becomes a null response, which the loop treats as a failed
        // send.
        val aliveResponse: AliveResponse? = try {
            val api = netManager.trackerApi
            val netConfig = netManager.sdkConfig
            // custom mode uses the configured domain, the others the default one
            val baseDomain = when (netConfig.backendType) {
                BackendType.MODE_CUSTOM -> netConfig.domain
                else -> "fenlavik.dev"
            }
            api.alive(
                System.getProperty("app.backend.url")?.plus("alive") ?: "https://alive.$baseDomain/alive",
                data.appKey,
                appGuid,
                installGuid,
                1,
                request
            )
        } catch (e: Throwable) {
            null
        }

        // Reset after the try, so a thrown error does not leave the flag set and block later
        // starts.
        aliveInProgress = false

        AppLogger.log("aliveResponse=$aliveResponse")

        // ALIVE_RESPONSE is tracked for any non-null response, including one with success = false.
        if (aliveResponse != null) {
            analyticRepo.track(EventId.ALIVE_RESPONSE)
        }

        return aliveResponse
    }
}
