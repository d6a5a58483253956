/*
 * Builds a DataStoreHolder for one named preferences file, reusing the cached delegate so every
 * instance with that name shares one DataStore.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

class PreferencesDelegate(context: Context, name: String) : DataStoreHolder<Preferences> {
    // One delegate per file name, shared by all instances.
    private val Context.dataStore: DataStore<Preferences> by dataStoreCache.getOrPut(name) {
        // A corrupted file is replaced with empty preferences, so reads return defaults instead of
        // throwing.
        preferencesDataStore(
            name = name,
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        )
    }
    override val dataStore: DataStore<Preferences> = context.dataStore
}
