/*
 * Blocking read-write delegate: each get or set runs a coroutine with runBlocking on the calling
 * thread, reading the first DataStore snapshot or committing one edit.
 */
package com.vellazo.dating.chat.to.meet.core.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DataStoreSyncProperty<T>(
    private val key: String,
    private val defaultValue: T,
) : ReadWriteProperty<DataStoreHolder<Preferences>, T> {

    override fun getValue(thisRef: DataStoreHolder<Preferences>, property: KProperty<*>): T = runBlocking {
        // A missing key, or no snapshot at all, yields defaultValue; e.g. an unset Boolean with
        // default false reads false.
        thisRef.dataStore.data.firstOrNull()?.let { prefs ->
            val key = property.returnType.toPreferencesKey<T>(key)
            val value = prefs[key]
            value
        } ?: defaultValue
    }

    override fun setValue(thisRef: DataStoreHolder<Preferences>, property: KProperty<*>, value: T) {
        runBlocking {
            thisRef.dataStore.edit { prefs ->
                val key = property.returnType.toPreferencesKey<T>(key)
                // Assigning null removes the key, so the next read returns defaultValue.
                if (value == null) prefs.remove(key as Preferences.Key<*>)
                else prefs[key] = value
            }
        }
    }
}
