package com.vellazo.dating.chat.to.meet.core.preferences

import java.io.Serializable

/**
 * T must be Serializable, and may be nullable.
 */
@PublishedApi
internal inline fun <reified T : Serializable?> createSyncProperty(
    key: String,
    defaultValue: T,
) = DataStoreSyncProperty(key, defaultValue)
