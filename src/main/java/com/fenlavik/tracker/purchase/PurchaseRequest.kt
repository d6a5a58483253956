package com.fenlavik.tracker.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One queued purchase reported for an install.
 */
@JsonClass(generateAdapter = true)
data class PurchaseRequest(
    @Json(name = "app_guid") val appGuid: String,
    @Json(name = "install_guid") val installGuid: String,
    @Json(name = "purchase") val purchase: PurchaseInfoSt,
)
