package com.fenlavik.tracker.model

import com.fenlavik.tracker.BackendType

/**
 * What the app hands the tracker at start: its id and key on the tracker backend, the domain used in
 * custom mode, which backend to talk to (switched at run time by the referrer or the debugger) and
 * the Tenjin key, if any.
 */
data class SdkConfig(
    val appId: String,
    val domain: String,
    val appKey: String,
    var backendType: BackendType,
    val tenjinKey: String? = null,
)
