/*
 * Holds purchases that still have to reach the tracker backend, keeps them as a JSON array in
 * shared preferences, and sends them from a background coroutine until none are left. Construction
 * loads the saved list and then starts the send loop. Each success removes the purchase, records
 * analytics and rewrites the saved list, while each failure waits with a growing delay. The
 * purchases list, retryCount and sending are shared between callers and the loop.
 */
package com.fenlavik.tracker.purchase

import android.content.SharedPreferences
import com.fenlavik.tracker.NetManager
import com.fenlavik.tracker.analytic.AnalyticRepo
import com.fenlavik.tracker.analytic.EventId
import com.squareup.moshi.Moshi
import com.fenlavik.tracker.model.InstallState
import com.fenlavik.tracker.model.SdkConfig
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Place in queue to send [PurchaseInfoSt] if failed
 */
internal class PurchaseManager(
    private val pref: SharedPreferences,
    moshi: Moshi,
    private val sdkConfig: SdkConfig,
    private val trackerData: InstallState,
    private val netManager: NetManager,
    private val analyticRepo: AnalyticRepo,
) {

    /**
     * Counts consecutive failed sends; it is reset to zero on any success and used as the backoff
     * exponent.
     */
    private var retryCount = 0
    private var sendJob: Job? = null
    private val adapter = PurchaseInfoStJsonAdapter(moshi)
    internal val purchases = mutableListOf<PurchaseInfoSt>()
    /**
     * True only while a network call is in flight, so a run request made during that call is
     * ignored instead of cancelling it.
     */
    private var sending = false

    init {
        // Load saved purchases from shared preferences
        val loadedPurchases = pref.getString("purchases", null)
        // With no saved value the list simply starts empty.
        if (loadedPurchases != null) {
            AppLogger.log("loadedPurchases=$loadedPurchases")

            // A malformed saved string is logged and dropped, leaving the queue empty rather than
            // failing construction.
            val pArray = try {
                JSONArray(loadedPurchases)
            } catch (e: Exception) {
                AppLogger.error(e.message ?: "error")
                null
            }
            if (pArray != null) {
                for (i in 0 until pArray.length()) {
                    val json = pArray.get(i) as JSONObject
                    // Each element goes back through the adapter as text, so stored entries must
                    // carry all eight fields to load.
                    adapter.fromJson(json.toString())?.let { purchases.add(it) }
                }
            }
        }

        // Run send purchases
        runSendPurchaseDemon()
    }

    /**
     * Demon that take one by one purchase and send it*/
    internal fun runSendPurchaseDemon() {
        if (sending) {
            AppLogger.log("Skip purchase demon running because sending now")
            return
        }
        // Cancels an earlier loop, for example one waiting in its backoff delay, so a restart
        // replaces it instead of adding a second loop.
        sendJob?.cancel()
        AppLogger.log("Trying to send purchase")
        sendJob = CoroutineScope(Dispatchers.IO).launch {
            // Purchases are picked at random rather than in order, and the loop ends once the list
            // is empty.
            var purchase = purchases.randomOrNull()
            while (purchase != null) {
                val response = sendPurchaseInfo(purchase)
                if (response?.success == true) {
                    AppLogger.log("Sent purchase!")
                    retryCount = 0
                    analyticRepo.track(EventId.PURCHASE_SUCCESS)
                    // Removed before saving so the stored array no longer contains the sent
                    // purchase.
                    purchases.remove(purchase)
                    savePurchases()
                } else {
                    retryCount += 1
                    // The wait is 2 to the power min(6, retryCount) seconds: 2 s after the first
                    // failure, 8 s after the third, and 64 s from the sixth on.
                    val delayMs = TimeUnit.SECONDS.toMillis(2.0.pow(minOf(6, retryCount)).toLong())
                    AppLogger.log("Can't send purchase. Retry after $delayMs ms")
                    delay(delayMs)
                }
                purchase = purchases.randomOrNull()
            }
        }
    }

    internal fun savePurchases() {
        val newPurchases = JSONArray()
        for (p in purchases) {
            // Serialising through the same adapter keeps the stored JSON names identical to those
            // fromJson expects on load.
            newPurchases.put(JSONObject(adapter.toJson(p)))
        }
        val purchaseToSave = newPurchases.toString()
        AppLogger.log("purchaseToSave=$purchaseToSave")
        // Replaces the whole stored array; apply writes in the background and reports no failure.
        pref.edit().putString("purchases", purchaseToSave).apply()
    }

    /**
     * This returns null with no request when there is no install guid, and also when the call throws.
     * The send loop treats both as failures and backs off.
     */
    internal suspend fun sendPurchaseInfo(info: PurchaseInfoSt): PurchaseResponse? {
        trackerData.installGuid?.let { deviceId ->
            val purchaseRequest = PurchaseRequest(
                sdkConfig.appId,
                deviceId,
                info
            )
            AppLogger.log("purchaseRequest=$purchaseRequest")
            analyticRepo.track(EventId.PURCHASE_REQUEST)
            // Set around the request so runSendPurchaseDemon will not restart the loop while the
            // call is in progress.
            sending = true
            val response = runCatching {
                netManager.trackerApi
                    .purchase("purchase", sdkConfig.appKey, deviceId, 1, purchaseRequest)
            }.getOrNull()
            sending = false
            AppLogger.log("purchaseResponse=$response")
            // PURCHASE_RESPONSE is tracked whenever a response object came back, whether or not it
            // reports success.
            response?.let {
                analyticRepo.track(EventId.PURCHASE_RESPONSE)
            }
            return response
        }
        return null
    }
}
