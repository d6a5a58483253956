package com.fenlavik.tracker.alive

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The tracker's reply to an alive ping: success is true when it knows the install.
 */
@JsonClass(generateAdapter = true)
data class AliveResponse(
    @Json(name = "success") val success: Boolean,
)
