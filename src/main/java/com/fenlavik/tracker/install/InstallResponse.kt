/*
 * Models the JSON reply to an install request through Moshi. success is the only non-nullable
 * field. The guid, the ids, the audience, and the tenjin and amplitude flags with their hour
 * durations may all be null. install_int_id is read as a Long, while source_id and campaign_id are
 * Ints.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstallResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "install_guid")
    val installGuid: String?,
    @Json(name = "install_int_id")
    val installIntId: Long?,
    @Json(name = "source_id")
    val sourceId: Int?,
    @Json(name = "campaign_id")
    val campaignId: Int?,
    @Json(name = "audience")
    val audience: String?,
    @Json(name = "tenjin")
    val tenjin: Boolean?,
    @Json(name = "tenjin_duration_hours")
    val tenjinDurationHours: Int?,
    @Json(name = "amplitude")
    val amplitude: Boolean?,
    @Json(name = "amplitude_duration_hours")
    val amplitudeDurationHours: Int?
)
