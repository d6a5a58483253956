/*
 * Holds the Play install-referrer values, mapped by Moshi to snake_case JSON keys; every field may
 * be null.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GooglePlayData(
    @Json(name = "referrer")
    val referrer: String?,
    @Json(name = "referrer_click_time")
    val referrerClickTime: Long?,
    @Json(name = "install_begin_time")
    val installBeginTime: Long?
)
