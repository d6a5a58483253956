/*
 * Builds a snapshot of device attributes and caches it as JSON in shared preferences under the
 * "device" key. The cached record is loaded first, and fresh values are gathered only when it
 * lacks an Android id or an advertising id. A fresh record is serialized, written back and flagged
 * through deviceSaved. Gathering reads the build, display, locale, telephony and user-agent values
 * directly, then suspends once to fetch the advertising id on the IO dispatcher. deviceData stays
 * null until init has run.
 */
package com.fenlavik.tracker.install

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.squareup.moshi.Moshi
import com.vellazo.dating.chat.to.meet.App
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeviceInfo(val app: App,
                 val pref: SharedPreferences,
                 moshi: Moshi,
) {
    private val deviceDataAdapter = DeviceDataJsonAdapter(moshi)
    /**
     * True only when init wrote a newly gathered record; reusing the cached one leaves it false.
     */
    var deviceSaved: Boolean = false

    var deviceData : DeviceData? = null

    suspend fun init() {
        // A missing key, malformed JSON or any adapter error all give null, which forces a fresh
        // collection.
        val tmpDeviceData: DeviceData? = try { pref.getString("device", null)?.let { deviceDataAdapter.fromJson(it) } } catch (_: Throwable) { null }
        deviceData = tmpDeviceData

        // Both ids must be non-null to reuse the cache, so a stored record with a null advertising
        // id is rebuilt on every init.
        if (tmpDeviceData?.deviceId != null && tmpDeviceData?.googleAid != null) {
            return
        } else {
            val newDeviceData = requestDeviceData()

            val deviceString = deviceDataAdapter.toJson(newDeviceData)
            // apply writes to disk asynchronously, so the flag and field below are set before the
            // write is guaranteed to finish.
            pref.edit().putString("device", deviceString).apply()
            deviceSaved = true
            deviceData = newDeviceData
        }
    }

    private suspend fun requestDeviceData(): DeviceData {
        val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // If the window service is unavailable, the metrics keep their defaults and the screen
        // width and height are reported as 0.
        val displayMetrics = DisplayMetrics().also { windowManager?.defaultDisplay?.getMetrics(it) }
        val telephonyManager = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        // Any user-agent failure becomes null. The time zone offset is converted from milliseconds
        // to whole hours by integer division and excludes daylight saving, so +5:30 (19800000 ms)
        // is reported as 5.
        return DeviceData(
            deviceId = deviceId,
            os = "android",
            osVersion = Build.VERSION.RELEASE,
            sdkVersion = Build.VERSION.SDK_INT,
            brand = Build.BRAND,
            model = Build.MODEL,
            locale = Resources.getSystem().configuration.locale.toString(),
            screenWidth = displayMetrics.widthPixels,
            screenHeight = displayMetrics.heightPixels,
            useragent = runCatching { WebSettings.getDefaultUserAgent(app) }.getOrNull(),
            timeZoneOffset = TimeZone.getDefault().rawOffset / 1000 / 60 / 60,
            operator = telephonyManager?.networkOperatorName,
            googleAid = getGoogleAid(app)
        )
    }

    // Reads the advertising id on the IO dispatcher and hands it back to the suspended caller
    private suspend fun getGoogleAid(context: Context): String? = suspendCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            val googleAid = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (_: Exception) {
                // Any exception while reading the id yields null rather than failing init.
                null
            }
            // The caller stays suspended until this resume runs, because suspendCoroutine has no
            // other exit.
            continuation.resume(googleAid)
        }
    }
}
