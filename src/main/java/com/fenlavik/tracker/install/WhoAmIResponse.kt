/*
 * Reply to the who-am-I request: a required success flag, plus optional source and campaign ids
 * and tenjin and amplitude flags, each flag paired with an hour count.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhoAmIResponse(
    @field:Json(name = "success") val success: Boolean,
    @field:Json(name = "source_id") val sourceId: Int?,
    @field:Json(name = "campaign_id") val campaignId: Int?,
    @field:Json(name = "tenjin") val tenjin: Boolean?,
    @field:Json(name = "tenjin_duration_hours") val tenjinDurationHours: Int?,
    @field:Json(name = "amplitude") val amplitude: Boolean?,
    @field:Json(name = "amplitude_duration_hours") val amplitudeDurationHours: Int?,
)
