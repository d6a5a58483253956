/*
 * Defines the Moshi-serialized body of an alive call, mapping each property to a snake_case JSON
 * key.
 */
package com.fenlavik.tracker.alive

import com.squareup.moshi.Json as f
import com.squareup.moshi.JsonClass as j

/**
 * AliveManager fills both non-null numbers with -1 when the value is unknown.
 */
@j(generateAdapter = true)
data class AliveRequest(
    @f(name = "app_guid")
    val appGuid: String,
    @f(name = "install_guid")
    val installGuid: String,
    @f(name = "source_id")
    val sourceId: Int?,
    @f(name = "campaign_id")
    val campaignId: Int?,
    @f(name = "audience")
    val audience: String?,
    @f(name = "first_install_time")
    val firstInstallTime: Long,
    @f(name = "app_version_code")
    val appVersionCode: Int
)
