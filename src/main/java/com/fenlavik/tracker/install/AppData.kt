/*
 * Holds one app install record in nullable fields, each tied by @Json to a JSON key; the Kotlin
 * property trackerVar carries the JSON key "var".
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi resolves AppDataJsonAdapter as the adapter for this type.
 */
@JsonClass(generateAdapter = true)
internal data class AppData(
    @Json(name = "app_guid") val appGuid: String?,
    @Json(name = "store_app_id") val storeAppId: String?,
    @Json(name = "app_version_name") val appVersionName: String?,
    @Json(name = "app_version_code") val appVersionCode: Int?,
    @Json(name = "sdk_version_name") val sdkVersionName: String?,
    @Json(name = "sdk_version_code") val sdkVersionCode: Int?,
    @Json(name = "app_uuid") val appUuid: String?,
    @Json(name = "first_install_time") val firstInstallTime: Long?,
    @Json(name = "var") val trackerVar: String?
)
