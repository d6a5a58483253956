package com.vellazo.dating.chat.to.meet.core.preferences

/**
 * T is one of the types toPreferencesKey maps (Boolean, String, Set<String>, Int, Long), and may be
 * nullable.
 */
@PublishedApi
internal inline fun <reified T> createSyncProperty(
    key: String,
    defaultValue: T,
) = DataStoreSyncProperty(key, defaultValue)
