/*
 * Request body carrying an optional install GUID under the install_guid key.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhoAmIRequest(
    @field:Json(name = "install_guid") val installGuid: String?
)
