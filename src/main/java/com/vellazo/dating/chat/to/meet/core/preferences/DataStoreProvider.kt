/*
 * Keeps one DataStore delegate per file name in a process-wide map and offers a way to erase all
 * stored preferences.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty

val dataStoreCache = mutableMapOf<String, ReadOnlyProperty<Context, DataStore<Preferences>>>()

suspend fun DataStoreHolder<Preferences>.clearPreferences() {
    dataStore.updateData { it.toMutablePreferences().apply { clear() } }
}
