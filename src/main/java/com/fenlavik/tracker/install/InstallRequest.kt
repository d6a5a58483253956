/*
 * Bundles the install guid with app, device and Play data into one Moshi-mapped request body; only
 * the guid is nullable.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstallRequest(
    @Json(name = "install_guid")
    val installGuid: String?,
    @Json(name = "app")
    val app: AppData,
    @Json(name = "device")
    val device: DeviceData,
    @Json(name = "google_play")
    val googlePlay: GooglePlayData
)
