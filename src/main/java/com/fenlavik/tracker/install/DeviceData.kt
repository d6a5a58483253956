/*
 * Holds one device snapshot in nullable fields, each tied by @Json to a JSON key, for example
 * googleAid to "google_aid". A key missing from the input reads back as null instead of failing.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves DeviceDataJsonAdapter as the adapter for this type.
 */
@JsonClass(generateAdapter = true)
internal data class DeviceData(
    @Json(name = "device_id") val deviceId: String?,
    @Json(name = "os") val os: String?,

    @Json(name = "os_version") val osVersion: String?,
    @Json(name = "sdk_version") val sdkVersion: Int?,
    @Json(name = "brand") val brand: String?,
    @Json(name = "model") val model: String?,
    @Json(name = "locale") val locale: String?,
    @Json(name = "screen_width") val screenWidth: Int?,
    @Json(name = "screen_height") val screenHeight: Int?,
    @Json(name = "useragent") val useragent: String?,
    @Json(name = "time_zone_offset") val timeZoneOffset: Int?,
    @Json(name = "operator") val operator: String?,
    @Json(name = "google_aid") val googleAid: String?
)
