/*
 * Fetches the Play Store install referrer and caches it as JSON under "googlePlay" in shared
 * preferences, publishing the current value through a StateFlow. init first emits any cached
 * record and stops there if that record has a referrer. Otherwise it bridges the callback-based
 * referrer client into a suspension and converts the timestamps. It then persists a non-null
 * result and emits it. Observers can see the cached value, which may be null, before the fresh
 * one. Analytics events mark the request and the start of the connection.
 */
package com.fenlavik.tracker.install

import android.content.SharedPreferences
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.fenlavik.tracker.analytic.AnalyticRepo
import com.fenlavik.tracker.analytic.EventId
import com.squareup.moshi.Moshi
import com.vellazo.dating.chat.to.meet.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.AppLogger
import referrer.InstallReferrerListener

internal class GooglePlayInfo(val app: App,
                     val pref: SharedPreferences,
                     moshi: Moshi,
                     private val analyticRepo: AnalyticRepo,
) {
    private val googlePlayDataAdapter = GooglePlayDataJsonAdapter(moshi)
    private val _data: MutableStateFlow<GooglePlayData?> = MutableStateFlow(value = null)
    val data: StateFlow<GooglePlayData?> = _data.asStateFlow()
    /**
     * Set only when a freshly fetched record was persisted.
     */
    var saved: Boolean = false

    suspend fun init() {
        // An unreadable or absent cache entry is treated the same as no record.
        val tmpGooglePlayData: GooglePlayData? = try { pref.getString("googlePlay", null)?.let { googlePlayDataAdapter.fromJson(it) } } catch (_: Throwable) { null }

        _data.value = tmpGooglePlayData

        // A cached record with a null referrer triggers a new request.
        if (_data.value?.referrer != null) {
            return
        } else {
            val newGooglePlayData = requestGooglePlayData()

            // A failed request stores nothing, so the next init retries.
            if (newGooglePlayData != null) {
                val newGooglePlayDataStr = googlePlayDataAdapter.toJson(newGooglePlayData)
                pref.edit().putString("googlePlay", newGooglePlayDataStr).apply()
                saved = true
            }

            // On failure this emits null, replacing any cached value observers already received.
            _data.value = newGooglePlayData
        }
    }

    private suspend fun requestGooglePlayData(): GooglePlayData? {
        // The continuation must be resumed exactly once. This block resumes it only when
        // startConnection throws; otherwise resumption is left to the listener built from this
        // continuation and client.
        val referrerDetails: ReferrerDetails? = suspendCoroutine { continuation ->
            analyticRepo.track(EventId.GOOGLE_PLAY_REQUESTED)

            val referrerClient = InstallReferrerClient.newBuilder(app).build()

            val installReferrerListener = InstallReferrerListener(this, continuation, referrerClient)

            try {
                referrerClient.startConnection(installReferrerListener)

                analyticRepo.track(EventId.GOOGLE_PLAY_STARTED_CONNECTION)
            } catch (ex: Exception) {
                AppLogger.logError("Error starting connection, e=${ex.message}")
                continuation.resume(null)
            }
        }

        // Timestamps arrive in seconds and are stored in milliseconds
        return referrerDetails?.let {
            // With the conversion, a click timestamp of 12 seconds is stored as 12000.
            GooglePlayData(
                it.installReferrer,
                it.referrerClickTimestampSeconds * 1000,
                it.installBeginTimestampSeconds * 1000
            )
        }
    }
}
