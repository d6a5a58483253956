package com.fenlavik.tracker.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The tracker's reply to a purchase report: success is true once the report is kept.
 */
@JsonClass(generateAdapter = true)
data class PurchaseResponse(
    @Json(name = "success") val success: Boolean,
)
